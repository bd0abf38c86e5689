/*
 * One downloadable file entry from a mod's "download_files" list, mapped from the keys "ID",
 * "name", "url" and "path". The id key is upper-case here, unlike the lower-case "id" in
 * ModServerModel. If "ID" is missing, the primitive id stays 0. Gson does not call this
 * constructor, so missing strings stay null.
 */
package org.lorbevex.evative.internet.data.mod;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class FileServerModel {
    @SerializedName("ID")
    private final int id;
    @SerializedName("name")
    private final String name;
    @SerializedName("url")
    private final String url;
    @SerializedName("path")
    private final String path;

    public FileServerModel(int id, String name, String url, String path) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(path, "path");
        this.id = id;
        this.name = name;
        this.url = url;
        this.path = path;
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getPath() {
        return path;
    }

    public final String getUrl() {
        return url;
    }
}
