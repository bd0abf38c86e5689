/*
 * An OnBackPressedCallback, enabled from the start, whose handling depends on idx. idx 2 drives
 * back on the mods list, and any other idx closes the subscription offer held in data.
 */
package app.ui.actions;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import guns.mods.edition.R;
import navigation.FragmentExtensions;

import org.lorbevex.evative.ui.details.DetailsFragment;
import org.lorbevex.evative.ui.sub.SubOverlayFragment;

/** A back-press callback whose behaviour is chosen by idx; data is the screen it belongs to. */
public final class BackPressHandler extends OnBackPressedCallback {
    public final int idx;
    public final Object data;

    public BackPressHandler(int idx, Object data) {
        // true makes the callback start enabled, so it intercepts back as soon as it is
        // registered.
        super(true);
        this.idx = idx;
        this.data = data;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (idx) {
            case 2: {
                // ModsFragment: back on the mods list. The first back of a run asks for a rating
                // (DetailsFragment.isFirstRun); after that back goes on to the activity as usual.
                Fragment mods = (Fragment) data;
                if (DetailsFragment.Companion.isFirstRun()) {
                    DetailsFragment.Companion.setFirstRun(false);
                    FragmentExtensions.findNavController(mods).navigate(R.id.ratingDialog);
                } else {
                    // Disabling first makes the dispatcher skip this callback, so the re-sent back
                    // goes to the next handler instead of returning here. The callback stays off
                    // from then on.
                    setEnabled(false);
                    mods.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                }
                break;
            }
            default:
                // 3, SubOverlayFragment: back closes the offer.
                ((SubOverlayFragment) data).closeOverlay();
                break;
        }
    }
}
