/*
 * Holds every view of the subscription offer in final fields set once by the constructor. The
 * offer's code can then reach the close button, the texts and the pictures without lookups. The
 * root is a ScrollView, so the offer's content scrolls as one when it is taller than the screen.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

/** The views of sub_overlay_screen, the subscription offer. */
public final class SubOverlayBinding {
    public final ScrollView root;
    public final ImageView close;
    public final TextView disclaimerText;
    public final ImageView imageHand;
    public final ImageView imageStar;
    public final TextView textDisableAds;
    public final TextView textPremiumContent;
    public final TextView textViewModsBottom;
    public final TextView textViewModsTop;
    /** "Try for free". */
    public final TextView actionText;

    /**
     * The arguments follow the field order, with actionText last.
     */
    public SubOverlayBinding(ScrollView root, ImageView close, TextView disclaimerText,
            ImageView imageHand, ImageView imageStar, TextView textDisableAds,
            TextView textPremiumContent, TextView textViewModsBottom, TextView textViewModsTop,
            TextView actionText) {
        this.root = root;
        this.close = close;
        this.disclaimerText = disclaimerText;
        this.imageHand = imageHand;
        this.imageStar = imageStar;
        this.textDisableAds = textDisableAds;
        this.textPremiumContent = textPremiumContent;
        this.textViewModsBottom = textViewModsBottom;
        this.textViewModsTop = textViewModsTop;
        this.actionText = actionText;
    }
}
