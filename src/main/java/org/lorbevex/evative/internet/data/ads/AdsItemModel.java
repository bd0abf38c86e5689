/*
 * An immutable ad entry with a display name, an image address and a target link, which Gson fills
 * from the JSON keys "name", "img" and "url". The class has no no-argument constructor, so Gson
 * does not run this constructor and its null checks apply only when code builds the object
 * directly.
 */
package org.lorbevex.evative.internet.data.ads;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AdsItemModel {
    @SerializedName("name")
    private final String title;
    @SerializedName("img")
    private final String imageUrl;
    @SerializedName("url")
    private final String url;

    public AdsItemModel(String title, String imageUrl, String url) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(url, "url");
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
