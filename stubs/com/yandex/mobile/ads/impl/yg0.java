// Stand-in for a Yandex Mobile Ads SDK class, used only by the SDK fragment CompositeCallbackHolder.
package com.yandex.mobile.ads.impl;

public class yg0 {
}
