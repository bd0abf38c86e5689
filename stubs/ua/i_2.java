// Stand-in for a renamed copy of kotlin.sequences.Sequence, used only by the SDK fragment ChangeHandler.
package ua;

public interface i_2 extends kotlin.sequences.Sequence<Object> {
}
