/*
 * One mod record from the server, which Gson builds by mirroring the nested JSON shape. The title
 * and content are JSON objects, and their "rendered" strings are wrapped by TitleServerModel and
 * DescriptionServerModel. The image address comes from "jetpack_featured_media_url", and the files
 * sit two levels down, under "meta_box" and then "download_files". Callers reach the plain values
 * through chained getters, for example getTitleServerModel().getTitle() or
 * getFilesBoxServerModel().getFiles().
 */
package org.lorbevex.evative.internet.data.mod;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ModServerModel {
    @SerializedName("id")
    private final int id;
    @SerializedName("title")
    private final TitleServerModel titleServerModel;
    @SerializedName("content")
    private final DescriptionServerModel contentServerModel;
    @SerializedName("jetpack_featured_media_url")
    private final String imageUrl;
    @SerializedName("meta_box")
    private final FilesBoxServerModel filesBoxServerModel;

    /**
     * The id is a primitive and is not checked. The four references are rejected when null, but
     * only when code calls this constructor itself.
     */
    public ModServerModel(int id, TitleServerModel titleServerModel, DescriptionServerModel contentServerModel, String imageUrl, FilesBoxServerModel filesBoxServerModel) {
        Intrinsics.checkNotNullParameter(titleServerModel, "titleServerModel");
        Intrinsics.checkNotNullParameter(contentServerModel, "contentServerModel");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(filesBoxServerModel, "filesBoxServerModel");
        this.id = id;
        this.titleServerModel = titleServerModel;
        this.contentServerModel = contentServerModel;
        this.imageUrl = imageUrl;
        this.filesBoxServerModel = filesBoxServerModel;
    }

    public final DescriptionServerModel getContentServerModel() {
        return contentServerModel;
    }

    public final FilesBoxServerModel getFilesBoxServerModel() {
        return filesBoxServerModel;
    }

    public final int getId() {
        return id;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final TitleServerModel getTitleServerModel() {
        return titleServerModel;
    }
}
