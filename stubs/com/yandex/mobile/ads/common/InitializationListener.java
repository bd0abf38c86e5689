// Stands in for Yandex Mobile Ads' InitializationListener (the Yandex ads SDK is not served).
package com.yandex.mobile.ads.common;

public interface InitializationListener {
    void onInitializationCompleted();
}
