/*
 * An immutable mod record. The files list is stored as passed rather than copied, so its contents
 * can still change through any other holder of that list.
 */
package app.model;

import java.util.List;

/** A mod as the list and the details screen show it. */
public final class ModItem {
    public final String title;
    public final String description;
    public final String imageUrl;
    public final boolean subscriptionRequired;
    public final List<ModFile> files;

    public ModItem(String title, String description, String imageUrl, boolean subscriptionRequired, List<ModFile> files) {
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.subscriptionRequired = subscriptionRequired;
        this.files = files;
    }
}
