// Stand-in for a Yandex Mobile Ads SDK class, used only by the SDK fragment TapjoyHelper.
package com.yandex.mobile.ads.impl;

public class qx0 {
}
