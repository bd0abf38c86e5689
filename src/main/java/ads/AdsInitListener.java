/*
 * Receives AdMob's start-up completion and only writes a debug log line, keeping no state.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Told by AdMob when MobileAds.initialize, called at app start, has finished. */
public final class AdsInitListener implements OnInitializationCompleteListener {
    /**
     * The InitializationStatus, which reports each ad adapter's state, is not read here.
     */
    @Override
    public void onInitializationComplete(InitializationStatus status) {
        // Nothing waits for it: ads are requested later, and a request made before this point
        // is held by the SDK until it is ready.
        Log.d("AdsInitListener", "AdMob initialised");
    }
}
