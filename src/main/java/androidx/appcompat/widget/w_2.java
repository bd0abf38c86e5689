package androidx.appcompat.widget;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/** The start screen's view binding (layout start_screen): the root and the progress bar. */
public final class w_2 {
    /** The root. */
    public final ConstraintLayout b;

    /** The progress bar. */
    public final ProgressBar e;

    /** The guidelines and texts are only checked for presence by the caller. */
    public w_2(final ConstraintLayout root, final Guideline guidelineBottom,
            final Guideline guidelineTop, final ProgressBar progressBarStart,
            final TextView textViewModsBottom, final TextView textViewModsTop) {
        this.b = root;
        this.e = progressBarStart;
    }

    /** The progress bar, as Kotlin code reads it (progressBar). */
    public ProgressBar getProgressBar() {
        return e;
    }

    // Serves the SDK fragments only (CompositeCallbackHolder reads it); nothing sets it.
    public Object f;
}
