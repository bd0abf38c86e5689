// Stand-in for a Yandex Mobile Ads SDK class, used only by the SDK fragment CompositeCallbackHolder.
package com.yandex.mobile.ads.impl;

import android.content.Context;

public class fh0 {
    public yg0 a(Context context, Class adapterClass) {
        return null;
    }
}
