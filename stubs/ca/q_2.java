// Stand-in for a renamed copy of kotlin.collections.IndexedValue, used only by the SDK fragment ChangeHandler.
package ca;

public final class q_2 {
    public int a;
    public Object b;
}
