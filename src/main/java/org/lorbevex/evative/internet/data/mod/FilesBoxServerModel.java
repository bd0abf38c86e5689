/*
 * Maps the "download_files" array inside a mod's "meta_box" object to a list of FileServerModel
 * entries. getFiles returns the stored list itself, not a copy.
 */
package org.lorbevex.evative.internet.data.mod;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class FilesBoxServerModel {
    @SerializedName("download_files")
    private final List<FileServerModel> files;

    public FilesBoxServerModel(List<FileServerModel> files) {
        Intrinsics.checkNotNullParameter(files, "files");
        this.files = files;
    }

    public final List<FileServerModel> getFiles() {
        return files;
    }
}
