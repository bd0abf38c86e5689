// Stand-in for a Yandex Mobile Ads SDK exception, used only by the SDK fragment TapjoyHelper.
package com.yandex.mobile.ads.impl;

public class ji1 extends Exception {
}
