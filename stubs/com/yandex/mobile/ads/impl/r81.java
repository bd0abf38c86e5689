// Stand-in for a Yandex Mobile Ads SDK configuration provider, used only by the SDK part of z0_2 (idx 0-16).
package com.yandex.mobile.ads.impl;

import android.content.Context;

public class r81 {
    public static r81 c() {
        return new r81();
    }

    public Configuration a(Context context) {
        return null;
    }

    public static class Configuration {
        public boolean P() {
            return false;
        }
    }
}
