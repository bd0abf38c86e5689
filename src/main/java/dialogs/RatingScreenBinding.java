/*
 * Holds the rating dialog's root, five star images, cancel and rate buttons, and rating text as
 * they are passed in, with no lookup or check. The fields are in alphabetical order, not screen
 * order; StarClickListener rebuilds the on-screen order first to fifth, so that order is the one
 * that decides which stars light up.
 */
package dialogs;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of rating_screen. */
public final class RatingScreenBinding {
    public final ConstraintLayout root;
    public final ImageView starFifth;
    public final ImageView starFirst;
    public final ImageView starFourth;
    public final ImageView starSecond;
    public final ImageView starThird;
    public final TextView textViewCancel;
    public final TextView textViewRate;
    public final TextView textViewRating;

    public RatingScreenBinding(ConstraintLayout root, ImageView starFifth, ImageView starFirst, ImageView starFourth,
                               ImageView starSecond, ImageView starThird, TextView textViewCancel,
                               TextView textViewRate, TextView textViewRating) {
        this.root = root;
        this.starFifth = starFifth;
        this.starFirst = starFirst;
        this.starFourth = starFourth;
        this.starSecond = starSecond;
        this.starThird = starThird;
        this.textViewCancel = textViewCancel;
        this.textViewRate = textViewRate;
        this.textViewRating = textViewRating;
    }
}
