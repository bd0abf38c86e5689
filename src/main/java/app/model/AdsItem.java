/*
 * An immutable value of three strings. toString prints all three, so a null imageUrl shows as
 * imageUrl=null. equals is not overridden, so two entries match only when they are the same
 * object.
 */
package app.model;

/** An entry of the ads block: a title, a picture and the address it opens. */
public final class AdsItem {
    public final String title;
    public final String imageUrl;
    public final String url;

    public AdsItem(String title, String imageUrl, String url) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.url = url;
    }

    @Override
    public String toString() {
        return "AdsItem(title=" + title + ", imageUrl=" + imageUrl + ", url=" + url + ")";
    }
}
