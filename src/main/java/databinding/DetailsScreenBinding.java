/*
 * Binds the mod details layout to typed fields. inflate builds the view tree, and bind looks up
 * each required child by id, failing fast with the missing id's resource name. Because the
 * constructor is private, every instance comes from bind, which returns only once all eight views
 * have been found. The constructor's casts depend on the order of the ids array in bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import guns.mods.edition.R;

import navigation.FragmentExtensions;

/** The views of details_screen, the mod details screen. */
public final class DetailsScreenBinding {
    public final LinearLayout root;
    public final ImageView imageViewBack;
    public final TextView textViewModDetailsTitle;
    public final TextView textViewDescription;
    public final ImageView imageViewModDetailsPicture;
    public final TextView subRequired;
    public final TextView textViewDetailsInstall;
    public final ProgressBar progressBarDetails;
    public final FrameLayout frameForBanner;

    private DetailsScreenBinding(LinearLayout root, ImageView imageViewBack, TextView textViewModDetailsTitle,
            TextView textViewDescription, ImageView imageViewModDetailsPicture, TextView subRequired,
            TextView textViewDetailsInstall, ProgressBar progressBarDetails, FrameLayout frameForBanner) {
        this.root = root;
        this.imageViewBack = imageViewBack;
        this.textViewModDetailsTitle = textViewModDetailsTitle;
        this.textViewDescription = textViewDescription;
        this.imageViewModDetailsPicture = imageViewModDetailsPicture;
        this.subRequired = subRequired;
        this.textViewDetailsInstall = textViewDetailsInstall;
        this.progressBarDetails = progressBarDetails;
        this.frameForBanner = frameForBanner;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static DetailsScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching and then added by hand when asked, so view is
        // always the inflated layout itself and bind can cast it to LinearLayout.
        View view = inflater.inflate(R.layout.details_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DetailsScreenBinding bind(View view) {
        // Index i in this array is index i in views and in the constructor call below, so a new
        // view must be added at the same place in both.
        int[] ids = {R.id.imageViewBack, R.id.textViewModDetailsTitle, R.id.textViewDescription,
                R.id.imageViewModDetailsPicture, R.id.subRequired, R.id.textViewDetailsInstall,
                R.id.progressBarDetails, R.id.frameForBanner};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = FragmentExtensions.findChildViewById(ids[i], view);
            if (views[i] == null) {
                // The loop stops at the first missing id, so the message names only that one;
                // getResourceName turns the int id into a readable name.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // If the layout gives a view a different type than the one listed here, the cast throws
        // ClassCastException.
        return new DetailsScreenBinding((LinearLayout) view, (ImageView) views[0], (TextView) views[1],
                (TextView) views[2], (ImageView) views[3], (TextView) views[4], (TextView) views[5],
                (ProgressBar) views[6], (FrameLayout) views[7]);
    }
}
