// Stand-in for the Mintegral SDK handler interface, used only by the SDK fragment MintegralInterstitialAd.
package com.mbridge.msdk.out;

public interface BaseExtraInterfaceForHandler {
}
