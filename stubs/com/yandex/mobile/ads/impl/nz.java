// Stand-in for a Yandex Mobile Ads SDK class (media format), used only by the SDK fragment TapjoyHelper.
package com.yandex.mobile.ads.impl;

public class nz {
    public Object o;
}
