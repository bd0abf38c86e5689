/*
 * Gathers the mods screen's root layout, banner frame, progress bar, mods list and settings text
 * into final fields. The constructor sets them once, so the screen code reaches each view without
 * looking it up.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The views of mods_screen. */
public final class ModsScreenBinding {
    public final ConstraintLayout root;
    public final FrameLayout frameForBanner;
    public final ProgressBar progressBarMods;
    public final RecyclerView recyclerViewMods;
    public final TextView settingsTv;

    public ModsScreenBinding(ConstraintLayout root, FrameLayout frameForBanner, ProgressBar progressBarMods,
                             RecyclerView recyclerViewMods, TextView settingsTv, int layoutType) {
        this.root = root;
        this.frameForBanner = frameForBanner;
        this.progressBarMods = progressBarMods;
        this.recyclerViewMods = recyclerViewMods;
        this.settingsTv = settingsTv;
    }
}
