package org.lorbevex.evative.internet.data.ads;

import json.JsonName;

import support.Checks;

/**
 * One advert entry read from the JSON keys name, img and url. All three must be non-null at
 * construction.
 */
public final class AdsItemModel {
    @JsonName("name")
    private final String title;
    @JsonName("img")
    private final String imageUrl;
    @JsonName("url")
    private final String url;

    public AdsItemModel(String title, String imageUrl, String url) {
        Checks.checkParameterNotNull(title, "title");
        Checks.checkParameterNotNull(imageUrl, "imageUrl");
        Checks.checkParameterNotNull(url, "url");
        this.title = title;
        this.imageUrl = imageUrl;
        this.url = url;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getTitle() {
        return title;
    }

    public final String getUrl() {
        return url;
    }
}
