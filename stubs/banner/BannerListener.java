// Stand-in for a banner attach listener interface, used only by the SDK fragment CompositeCallbackHolder.
package banner;

public interface BannerListener {
    void onAttachedToWindow();

    void onDetachedFromWindow();

    void onBannerViewCreated(android.content.Context context, com.yandex.mobile.ads.banner.BannerAdView bannerAdView);
}
