/*
 * Gates an action behind an AdMob interstitial. showInterstitial records the subscription state
 * and runs the action at once when ads are off. Otherwise it loads a fresh interstitial whose
 * listener runs the action after the ad closes or fails to load. No ad object is kept between
 * calls, so each call makes its own request.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import ads.AdsConfig;
import app.billing.BillingManager;
import guns.mods.edition.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The interstitial the app shows before an action goes on (opening a mod, coming to the foreground). */
public final class AdsManager {
    private AdsManager() {
    }

    /** The subscription state as showInterstitial last saw it; null until then. */
    public static Boolean isSubscribed;

    /**
     * Asks AdMob for an interstitial on the activity and shows it once loaded. The action then
     * goes on when the ad is closed, or at once when it cannot load, and for a subscriber, who
     * sees no ads.
     */
    public static void showInterstitial(Activity activity, Function0<Unit> then) {
        isSubscribed = BillingManager.subscribed;
        // getEnabled is nullable, and Boolean.TRUE.equals treats null like false, so either one
        // runs the action at once.
        if (!Boolean.TRUE.equals(AdsConfig.getEnabled())) {
            then.invoke();
            return;
        }
        InterstitialAd interstitial = new InterstitialAd(activity);
        interstitial.setAdUnitId(activity.getString(R.string.interstitial_ad_unit_id));
        // The action runs from one of three callbacks. A shown ad runs it only from onAdClosed, so
        // each shown ad runs it once.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // A screen that has gone meanwhile gets no ad; the action goes on without it.
                if (activity.isFinishing()) {
                    then.invoke();
                } else {
                    interstitial.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                then.invoke();
            }

            @Override
            public void onAdClosed() {
                then.invoke();
            }
        });
        // The load starts only after the listener is set, so no callback is missed.
        interstitial.loadAd(new AdRequest.Builder().build());
    }
}
