/*
 * Holds the settings screen's root, back arrow, two switches and subscribe entry, exactly as they
 * are passed in. The constructor does no lookup and no null check, so each argument must already
 * be the matching view of that layout.
 */
package bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of fragment_settings that SettingsFragment uses. */
public final class SettingsBinding {
    public final ConstraintLayout root;
    /** The back arrow, imageViewBack. */
    public final ImageView backButton;
    public final SwitchCompat checkUpdateSwitch;
    public final SwitchCompat stableInstallSwitch;
    public final TextView subscribeView;

    public SettingsBinding(ConstraintLayout root, ImageView backButton, SwitchCompat checkUpdateSwitch,
                           SwitchCompat stableInstallSwitch, TextView subscribeView) {
        this.root = root;
        this.backButton = backButton;
        this.checkUpdateSwitch = checkUpdateSwitch;
        this.stableInstallSwitch = stableInstallSwitch;
        this.subscribeView = subscribeView;
    }
}
