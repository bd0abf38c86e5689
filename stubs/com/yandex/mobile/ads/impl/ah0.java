// Stand-in for a Yandex Mobile Ads SDK interface, used only by the SDK fragment CompositeCallbackHolder.
package com.yandex.mobile.ads.impl;

import android.content.Context;

public interface ah0 {
    yg0 a(Context context);
}
