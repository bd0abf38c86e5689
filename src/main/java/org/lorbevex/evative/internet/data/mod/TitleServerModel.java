package org.lorbevex.evative.internet.data.mod;

import json.JsonName;

import support.Checks;

/**
 * Wraps the "rendered" string of a post title. A null string is rejected.
 */
public final class TitleServerModel {
    @JsonName("rendered")
    private final String title;

    public TitleServerModel(String title) {
        Checks.checkParameterNotNull(title, "title");
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }
}
