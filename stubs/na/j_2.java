// Stand-in for a renamed copy of kotlin.jvm.internal.Lambda, used only by the SDK fragments BindingHandler and ChangeHandler.
package na;

public abstract class j_2 extends kotlin.jvm.internal.Lambda<Object> {
    public j_2(int arity) {
        super(arity);
    }
}
