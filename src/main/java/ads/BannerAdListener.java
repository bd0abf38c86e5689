/*
 * Switches a banner frame's visibility from AdMob's load callbacks: a loaded ad shows the frame,
 * and a failed load hides it unless the activity is finishing. The frame and the activity are
 * fixed at construction.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

/** Shows the details screen's banner frame once an ad is in it, and hides it when none comes. */
public final class BannerAdListener extends AdListener {
    public final FrameLayout frame;
    public final Activity activity;

    /**
     * Both references are held for as long as the listener itself is reachable.
     */
    public BannerAdListener(FrameLayout frame, Activity activity) {
        this.frame = frame;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        frame.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The answer may come after the screen has gone; a finished activity's views are left alone.
        if (!activity.isFinishing()) {
            frame.setVisibility(View.GONE);
        }
    }
}
