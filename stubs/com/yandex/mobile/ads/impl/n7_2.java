// Stand-in for a Yandex Mobile Ads SDK class, used only by the SDK fragment CompositeCallbackHolder.
package com.yandex.mobile.ads.impl;

public final class n7_2 {
    private n7_2() {
    }

    public static boolean a(banner.BannerController controller) {
        return false;
    }
}
