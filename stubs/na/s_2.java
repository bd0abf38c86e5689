// Stand-in for a renamed copy of kotlin.jvm.internal.Ref.IntRef (element is b), used only by the SDK fragment ChangeHandler.
package na;

public final class s_2 {
    public int b;
}
