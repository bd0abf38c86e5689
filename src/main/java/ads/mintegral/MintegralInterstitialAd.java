/*
 * Loads and shows an interstitial ad through one of two Mintegral handlers, chosen by adFormat: 0
 * selects the bidding handler, which loads from the bid response, and any other value selects the
 * standard handler. loadAd validates the server parameters, builds the matching handler, stores it
 * in adHandler and registers this object as its interstitial video listener. showAd casts
 * adHandler back to that same type, so it needs a prior loadAd that passed validation. A
 * validation failure goes to loadCallback and returns before adHandler is assigned.
 */
package ads.mintegral;

import android.content.Context;
import android.util.Log;

import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.mbridge.msdk.out.BaseExtraInterfaceForHandler;

import mediation.BaseInterstitialAd;

import org.json.JSONException;
import org.json.JSONObject;

import support.Internal;

public final class MintegralInterstitialAd extends BaseInterstitialAd {
    /**
     * Set once in the constructor, so loadAd and showAd always take the same branch and their
     * casts of adHandler agree.
     */
    public final int adFormat;

    /**
     * Holds either handler type depending on adFormat, which is why each branch casts it before
     * use.
     */
    public BaseExtraInterfaceForHandler adHandler;

    public MintegralInterstitialAd(
            final MediationInterstitialAdConfiguration configuration,
            final MediationAdLoadCallback callback,
            final int adFormat) {
        super(configuration, callback);
        this.adFormat = adFormat;
    }

    @Override
    public void loadAd() {
        switch (adFormat) {
            case 0 -> {
                // The bidding path reads three values: appId from "ad_unit_id", adUnitId from
                // "placement_id" and placementId from the bid response.
                final var appId = adConfiguration.getServerParameters().getString("ad_unit_id");
                final var adUnitId = adConfiguration.getServerParameters().getString("placement_id");
                final var placementId = adConfiguration.getBidResponse();
                // A non-null error stops the load before any handler is created.
                final var adError = Internal.validateBiddingParameters(appId, adUnitId, placementId);

                if (null != adError) {
                    loadCallback.onFailure(adError);
                    return;
                }
                // The handler takes the context, then adUnitId, then appId.
                adHandler = new MBBidNewInterstitialHandler(adConfiguration.getContext(), adUnitId, appId);
                try {
                    // If building the watermark JSON fails, the error is only logged and loading
                    // continues without extra info.
                    final JSONObject extraInfo = new JSONObject();
                    extraInfo.put("watermark", adConfiguration.getWatermark());
                    ((MBBidNewInterstitialHandler) adHandler).setExtraInfo(extraInfo);
                } catch (final JSONException e) {
                    Log.w(
                            MintegralMediationAdapter.TAG,
                            "Failed to apply watermark to Mintegral bidding interstitial ad.",
                            e);
                }
                ((MBBidNewInterstitialHandler) adHandler).setInterstitialVideoListener(this);
                ((MBBidNewInterstitialHandler) adHandler).loadFromBid(placementId);
            }
            // Covers every non-zero adFormat; there is no bid response here, so only the two
            // server parameters are validated.
            default -> {
                final var appId = adConfiguration.getServerParameters().getString("ad_unit_id");
                final var adUnitId = adConfiguration.getServerParameters().getString("placement_id");
                final var adError = Internal.validateParameters(appId, adUnitId);

                if (null != adError) {
                    loadCallback.onFailure(adError);
                    return;
                }

                final MBNewInterstitialHandler handler =
                        new MBNewInterstitialHandler(adConfiguration.getContext(), adUnitId, appId);
                adHandler = handler;
                handler.setInterstitialVideoListener(this);
                ((MBNewInterstitialHandler) adHandler).load();
            }
        }
    }

    @Override
    public void showAd(final Context context) {
        switch (adFormat) {
            // The handler gets 1 when the "mute_audio" extra is true and 2 otherwise, including
            // when the extra is absent, since Bundle.getBoolean defaults to false.
            case 0 -> {
                final int mbridgeLogLevel = Internal.sdkFlag;
                ((MBBidNewInterstitialHandler) adHandler).playVideoMute(
                        adConfiguration.getMediationExtras().getBoolean("mute_audio") ? 1 : 2);
                ((MBBidNewInterstitialHandler) adHandler).showFromBid();
            }
            default -> {
                final int mbridgeLogLevel = Internal.sdkFlag;
                ((MBNewInterstitialHandler) adHandler).playVideoMute(
                        adConfiguration.getMediationExtras().getBoolean("mute_audio") ? 1 : 2);
                ((MBNewInterstitialHandler) adHandler).show();
            }
        }
    }
}
