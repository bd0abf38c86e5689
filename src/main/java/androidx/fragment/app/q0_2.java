package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

/** A back-press callback whose behaviour is chosen by idx; data is the screen it belongs to. */
public final class q0_2 extends OnBackPressedCallback {
    public final int idx;
    public final Object data;

    public q0_2(int idx, Object data) {
        super(true);
        this.idx = idx;
        this.data = data;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (idx) {
            case 2:
                // ModsFragment: back on the mods list.
                break;
            default:
                // 3, SubOverlayFragment: back closes the offer.
                break;
        }
    }
}
