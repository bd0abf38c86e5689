/*
 * Holds the mod_item row's root layout, picture, install text and title text, fixed at
 * construction, for the code that fills a mod row; getRoot returns the layout to attach.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of mod_item. */
public final class ModItemBinding {
    public final ConstraintLayout root;
    public final ImageView picture;
    public final TextView installText;
    public final TextView titleText;

    public ModItemBinding(ConstraintLayout root, ImageView picture, TextView installText, TextView titleText, int layoutType) {
        this.root = root;
        this.picture = picture;
        this.installText = installText;
        this.titleText = titleText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
