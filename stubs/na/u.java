// Stand-in for a renamed copy of kotlin.jvm.internal.Ref.ObjectRef (element is b), used only by the SDK fragments BindingHandler and ChangeHandler.
package na;

public final class u {
    public Object b;
}
