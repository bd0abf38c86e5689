// Stand-in for the Yandex Mobile Ads multi-banner controls view, used only by the SDK part of z0_2 (idx 0-16).
package com.monetization.ads.nativeads.view.pager;

import android.content.Context;
import android.widget.FrameLayout;

public class MultiBannerControlsContainer extends FrameLayout {
    public MultiBannerControlsContainer(Context context) {
        super(context);
    }
}
