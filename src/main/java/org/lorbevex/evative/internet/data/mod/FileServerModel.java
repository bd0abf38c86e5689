package org.lorbevex.evative.internet.data.mod;

import json.JsonName;

import support.Checks;

/**
 * One downloadable file from the download_files array. Its id comes from the upper-case key "ID",
 * unlike the lower-case "id" in ModServerModel.
 */
public final class FileServerModel {
    @JsonName("ID")
    private final int id;
    @JsonName("name")
    private final String name;
    @JsonName("url")
    private final String url;
    @JsonName("path")
    private final String path;

    public FileServerModel(int id, String name, String url, String path) {
        Checks.checkParameterNotNull(name, "name");
        Checks.checkParameterNotNull(url, "url");
        Checks.checkParameterNotNull(path, "path");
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
