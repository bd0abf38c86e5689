/*
 * One listener class serves both settings switches: it writes the new state into the fragment
 * field that matches its idx, then calls saveSettings. Any idx other than 0 updates
 * stableInstallEnabled. Saving comes after the assignment so the stored settings include the
 * change.
 */
package settingsactions;

import android.widget.CompoundButton;

import org.lorbevex.evative.ui.settings.SettingsFragment;

/** idx 0: the check-update switch; 1: the stable-install switch. The new state is stored at once. */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment fragment;
    public final int idx;

    public CheckedChangeListener(SettingsFragment fragment, int idx) {
        this.fragment = fragment;
        this.idx = idx;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (idx) {
            case 0:
                fragment.checkUpdateEnabled = isChecked;
                break;
            default:
                fragment.stableInstallEnabled = isChecked;
                break;
        }
        fragment.saveSettings();
    }
}
