// Stand-in for the Mintegral SDK interstitial handler, used only by the SDK fragment MintegralInterstitialAd.
package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;

import com.mbridge.msdk.out.BaseExtraInterfaceForHandler;

public class MBNewInterstitialHandler implements BaseExtraInterfaceForHandler {
    public MBNewInterstitialHandler(Context context, String placementId, String unitId) {
    }

    public void setInterstitialVideoListener(Object listener) {
    }

    public void load() {
    }

    public void playVideoMute(int muteMode) {
    }

    public void show() {
    }
}
