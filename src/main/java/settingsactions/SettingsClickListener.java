/*
 * Handles the settings screen's two taps, chosen by idx: 0 navigates forward to the subscription
 * control destination, and any other value pops the back stack. Both use the fragment's own nav
 * controller, so the fragment must sit in a navigation host when clicked.
 */
package settingsactions;

import android.view.View;

import org.lorbevex.evative.ui.settings.SettingsFragment;

import guns.mods.edition.R;
import navigation.FragmentExtensions;

/** idx 0: the subscription entry opens subscription control; 1: the back arrow returns. */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final int idx;

    public SettingsClickListener(SettingsFragment fragment, int idx) {
        this.fragment = fragment;
        this.idx = idx;
    }

    @Override
    public final void onClick(View view) {
        switch (idx) {
            case 0:
                FragmentExtensions.findNavController(fragment).navigate(R.id.subControlFragment);
                break;
            default:
                FragmentExtensions.findNavController(fragment).popBackStack();
                break;
        }
    }
}
