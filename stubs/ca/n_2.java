// Stand-in for a renamed copy of kotlin.collections.EmptyList, used only by the SDK fragment BindingHandler; hands on to Kotlin.
package ca;

public final class n_2 {
    public static final java.util.List b = kotlin.collections.CollectionsKt.emptyList();

    private n_2() {
    }
}
