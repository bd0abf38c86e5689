// Stand-in for the Mintegral AdMob mediation adapter, used only by the SDK fragment MintegralInterstitialAd.
package com.google.ads.mediation.mintegral;

public final class MintegralMediationAdapter {
    public static final String TAG = "MintegralMediationAdapter";

    private MintegralMediationAdapter() {
    }
}
