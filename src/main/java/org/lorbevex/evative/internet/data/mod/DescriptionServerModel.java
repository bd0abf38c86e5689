/*
 * Wraps the "rendered" string of a mod's JSON "content" object, which ModServerModel holds. Gson
 * ignores any other keys in that object.
 */
package org.lorbevex.evative.internet.data.mod;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DescriptionServerModel {
    @SerializedName("rendered")
    private final String description;

    public DescriptionServerModel(String description) {
        Intrinsics.checkNotNullParameter(description, "description");
        this.description = description;
    }

    public final String getDescription() {
        return description;
    }
}
