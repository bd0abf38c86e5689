/*
 * Sets the rating from a tapped star: the dialog clears all stars, the first stars in screen order
 * take the rated look, and the count is stored in RatingState for the rate button.
 */
package ratingactions;

import android.view.View;
import android.widget.ImageView;

import org.lorbevex.evative.ui.rating.RatingDialog;

import app.model.RatingState;
import dialogs.RatingScreenBinding;
import guns.mods.edition.R;

/**
 * A tap on a star. n is five minus the star's position, so the tapped star rates 5 - n: it and the
 * stars before it take the rated look, the rest stay unrated.
 */
public final class StarClickListener implements View.OnClickListener {
    public final RatingDialog dialog;
    public final RatingScreenBinding binding;
    public final int n;

    public StarClickListener(RatingDialog dialog, RatingScreenBinding binding, int n) {
        this.dialog = dialog;
        this.binding = binding;
        this.n = n;
    }

    @Override
    public final void onClick(View view) {
        // Clearing first lets a lower rating replace a higher one.
        dialog.resetStars();
        // For example, n = 2 (the third star) gives 3 and marks the first to third stars. n must
        // lie in 0 to 4; a negative n runs past the array, and 5 marks nothing.
        int stars = 5 - n;
        ImageView[] inOrder = {binding.starFirst, binding.starSecond, binding.starThird, binding.starFourth, binding.starFifth};
        for (int i = 0; i < stars; i++) {
            inOrder[i].setImageResource(R.drawable.star_rated);
        }
        RatingState.selectedStars = stars;
    }
}
