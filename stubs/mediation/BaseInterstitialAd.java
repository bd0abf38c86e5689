// Stand-in for the Mintegral AdMob adapter interstitial base class, used only by the SDK fragment MintegralInterstitialAd.
package mediation;

import android.content.Context;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

public abstract class BaseInterstitialAd {
    public final MediationInterstitialAdConfiguration adConfiguration;
    public final MediationAdLoadCallback loadCallback;

    public BaseInterstitialAd(MediationInterstitialAdConfiguration adConfiguration,
            MediationAdLoadCallback loadCallback) {
        this.adConfiguration = adConfiguration;
        this.loadCallback = loadCallback;
    }

    public abstract void loadAd();

    public abstract void showAd(Context context);
}
