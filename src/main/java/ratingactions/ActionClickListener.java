/*
 * Handles the rating dialog's two buttons, chosen by idx. The rate branch reads the star count
 * that StarClickListener stores in the shared RatingState.
 */
package ratingactions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.lorbevex.evative.ui.rating.RatingDialog;

import app.model.RatingState;

/**
 * idx 0: cancel closes the dialog. 1: rate opens the app's store page and closes the dialog once
 * a star is chosen; with no star chosen it does nothing.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final RatingDialog dialog;
    public final int idx;

    public ActionClickListener(RatingDialog dialog, int idx) {
        this.dialog = dialog;
        this.idx = idx;
    }

    @Override
    public final void onClick(View view) {
        switch (idx) {
            case 0:
                dialog.dismiss();
                break;
            default:
                // Any idx other than 0 takes this branch. A count of 0 means no star has been
                // tapped yet, so the tap leaves the dialog open.
                if (RatingState.selectedStars == 0) {
                    return;
                }
                // The store page is built from the running package name, so it always follows the
                // installed app's id.
                String page = "https://play.google.com/store/apps/details?id=" + dialog.requireContext().getPackageName();
                dialog.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(page)));
                dialog.dismiss();
                break;
        }
    }
}
