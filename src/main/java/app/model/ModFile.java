/*
 * A pair of final strings, compared by identity because equals is not overridden.
 */
package app.model;

/** One downloadable file of a mod: its name and address. */
public final class ModFile {
    public final String name;
    public final String url;

    public ModFile(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
