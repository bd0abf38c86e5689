package org.lorbevex.evative.internet.data.mod;

import java.util.List;

import json.JsonName;

import support.Checks;

/**
 * Holder for the meta_box object. The file list may be empty but never null.
 */
public final class FilesBoxServerModel {
    @JsonName("download_files")
    private final List<FileServerModel> files;

    public FilesBoxServerModel(List<FileServerModel> files) {
        Checks.checkParameterNotNull(files, "files");
        this.files = files;
    }

    public final List<FileServerModel> getFiles() {
        return files;
    }
}
