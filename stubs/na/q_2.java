// Stand-in for a renamed copy of kotlin.jvm.internal.Ref.BooleanRef (element is b), used only by the SDK fragment BindingHandler.
package na;

public final class q_2 {
    public boolean b;
}
