// Stand-in for a Yandex Mobile Ads SDK class, used only by the SDK fragment TapjoyHelper.
package com.yandex.mobile.ads.impl;

public final class aj1 {
    private aj1() {
    }

    public static int a(byte value) {
        return 0;
    }
}
