// Stands in for Yandex Mobile Ads' MobileAds (the Yandex ads SDK is not served): initialising has nothing to start, so it reports completion at once.
package com.yandex.mobile.ads.common;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, InitializationListener listener) {
        listener.onInitializationCompleted();
    }
}
