/*
 * Exposes the start screen's root layout and progress bar as final fields set once by the
 * constructor. Next to them sits a mutable, untyped slot f.
 */
package app.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/** The start screen's view binding (layout start_screen): the root and the progress bar. */
public final class StartScreenBinding {
    public final ConstraintLayout root;

    /**
     * Taken from the progressBarStart argument, the only view kept besides the root.
     */
    public final ProgressBar progressBar;

    /** The guidelines and texts are only checked for presence by the caller. */
    public StartScreenBinding(final ConstraintLayout root, final Guideline guidelineBottom,
            final Guideline guidelineTop, final ProgressBar progressBarStart,
            final TextView textViewModsBottom, final TextView textViewModsTop) {
        this.root = root;
        this.progressBar = progressBarStart;
    }

    // CompositeCallbackHolder reads it; nothing sets it.
    public Object f;
}
