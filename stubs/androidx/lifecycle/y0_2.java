// Stand-in for renamed navigation lambdas (anim, popUpTo, parent walk), used only by the SDK fragment ChangeHandler.
package androidx.lifecycle;

public final class y0_2 extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    public static final y0_2 m = new y0_2();
    public static final y0_2 n = new y0_2();
    public static final y0_2 o = new y0_2();

    public y0_2() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        return null;
    }
}
