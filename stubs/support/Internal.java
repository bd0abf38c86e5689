// Stand-in for the Mintegral AdMob adapter's parameter checks and SDK settings, used only by the SDK fragment MintegralInterstitialAd.
package support;

import android.text.TextUtils;

public final class Internal {
    /** Log level handed to the Mintegral SDK; 0 leaves it at the default. */
    public static int sdkFlag;

    private Internal() {
    }

    /** Returns an error message when a server parameter is missing, else null. */
    public static String validateParameters(String appId, String adUnitId) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(adUnitId)) {
            return "Missing or invalid Mintegral ad unit ID or placement ID.";
        }
        return null;
    }

    /** As validateParameters, and the bid response must be present too. */
    public static String validateBiddingParameters(String appId, String adUnitId, String bidResponse) {
        final String error = validateParameters(appId, adUnitId);
        if (error != null) {
            return error;
        }
        if (TextUtils.isEmpty(bidResponse)) {
            return "Missing or invalid Mintegral bidding signal in this ad request.";
        }
        return null;
    }
}
