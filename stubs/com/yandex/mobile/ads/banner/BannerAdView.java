// Stand-in for the Yandex Mobile Ads banner view, used only by the SDK fragments CompositeCallbackHolder and TapjoyHelper.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.view.View;

public class BannerAdView extends View {
    public BannerAdView(Context context) {
        super(context);
    }
}
