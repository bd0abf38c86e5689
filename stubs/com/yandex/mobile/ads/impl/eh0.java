// Stand-in for a Yandex Mobile Ads SDK interface, used only by the SDK fragment TapjoyHelper.
package com.yandex.mobile.ads.impl;

import android.content.Context;

import com.yandex.mobile.ads.banner.BannerAdView;

public interface eh0 {
    void f(Context context, BannerAdView bannerAdView);
}
