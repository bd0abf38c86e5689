package org.lorbevex.evative.internet.data.mod;

import json.JsonName;

import support.Checks;

/**
 * A mod post as sent by the server. Title and content arrive as nested objects with their text
 * under "rendered", so each has its own wrapper class. The primitive id needs no check, but every
 * other field is required. A post without a featured image URL is rejected by the constructor
 * checks.
 */
public final class ModServerModel {
    @JsonName("id")
    private final int id;
    @JsonName("title")
    private final TitleServerModel titleServerModel;
    @JsonName("content")
    private final DescriptionServerModel contentServerModel;
    @JsonName("jetpack_featured_media_url")
    private final String imageUrl;
    @JsonName("meta_box")
    private final FilesBoxServerModel filesBoxServerModel;

    public ModServerModel(int id, TitleServerModel titleServerModel, DescriptionServerModel contentServerModel, String imageUrl, FilesBoxServerModel filesBoxServerModel) {
        Checks.checkParameterNotNull(titleServerModel, "titleServerModel");
        Checks.checkParameterNotNull(contentServerModel, "contentServerModel");
        Checks.checkParameterNotNull(imageUrl, "imageUrl");
        Checks.checkParameterNotNull(filesBoxServerModel, "filesBoxServerModel");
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
