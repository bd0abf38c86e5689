/*
 * Holds the root and three views of a two-part screen, exactly as they are passed in. Nothing is
 * looked up or checked here, so the caller decides which views fill which slot, and idx records
 * which screen the binding was built for.
 */
package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of a screen with two working views and a label between them. For files_screen (idx
 * 12): firstChild is the files list, label the "choose a file" heading, secondChild the choose button.
 */
public final class ScreenBinding {
    private final ConstraintLayout root;
    public final View firstChild;
    public final View label;
    public final View secondChild;
    public final int idx;

    public ScreenBinding(ConstraintLayout root, View firstChild, View label, View secondChild, int idx) {
        this.root = root;
        this.firstChild = firstChild;
        this.label = label;
        this.secondChild = secondChild;
        this.idx = idx;
    }

    public ConstraintLayout root() {
        return root;
    }
}
