/*
 * Holds the subscription control screen's root, price and period labels, and unsubscribe button as
 * they are passed in. No lookup or check is done, so each argument must be the matching view.
 */
package controlbinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of fragment_sub_control that SubControlFragment uses. */
public final class SubControlBinding {
    public final ConstraintLayout root;
    public final TextView costText;
    public final TextView periodText;
    /** The unsubscribe button. */
    public final TextView actionButton;

    public SubControlBinding(ConstraintLayout root, TextView costText, TextView periodText, TextView actionButton) {
        this.root = root;
        this.costText = costText;
        this.periodText = periodText;
        this.actionButton = actionButton;
    }
}
