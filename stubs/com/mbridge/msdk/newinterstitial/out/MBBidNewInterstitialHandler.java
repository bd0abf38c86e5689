// Stand-in for the Mintegral SDK bidding interstitial handler, used only by the SDK fragment MintegralInterstitialAd.
package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;

import com.mbridge.msdk.out.BaseExtraInterfaceForHandler;

import org.json.JSONObject;

public class MBBidNewInterstitialHandler implements BaseExtraInterfaceForHandler {
    public MBBidNewInterstitialHandler(Context context, String placementId, String unitId) {
    }

    public void setExtraInfo(JSONObject extraInfo) {
    }

    public void setInterstitialVideoListener(Object listener) {
    }

    public void loadFromBid(String bidToken) {
    }

    public void playVideoMute(int muteMode) {
    }

    public void showFromBid() {
    }
}
