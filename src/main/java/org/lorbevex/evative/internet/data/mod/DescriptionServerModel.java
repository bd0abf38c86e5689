package org.lorbevex.evative.internet.data.mod;

import json.JsonName;

import support.Checks;

/**
 * Wraps the "rendered" string of a post's content object. A null string is rejected.
 */
public final class DescriptionServerModel {
    @JsonName("rendered")
    private final String description;

    public DescriptionServerModel(String description) {
        Checks.checkParameterNotNull(description, "description");
        this.description = description;
    }

    public final String getDescription() {
        return description;
    }
}
