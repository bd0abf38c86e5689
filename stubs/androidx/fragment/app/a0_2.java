// Stand-in for a renamed copy of kotlin.NoWhenBranchMatchedException, used only by the SDK fragment ChangeHandler.
package androidx.fragment.app;

public class a0_2 extends kotlin.NoWhenBranchMatchedException {
}
