/*
 * Wraps the "rendered" string of a mod's JSON "title" object. ModServerModel holds it and getTitle
 * returns the text.
 */
package org.lorbevex.evative.internet.data.mod;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TitleServerModel {
    @SerializedName("rendered")
    private final String title;

    public TitleServerModel(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }
}
