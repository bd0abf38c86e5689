// Stand-in for a renamed copy of kotlin.sequences.SequencesKt (generateSequence), used only by the SDK fragment ChangeHandler; hands on to Kotlin.
package ca;

public final class h_2 {
    private h_2() {
    }

    public static ua.i_2 r0(Object seed, ma.l_2 next) {
        return () -> kotlin.sequences.SequencesKt.generateSequence(seed, next).iterator();
    }
}
