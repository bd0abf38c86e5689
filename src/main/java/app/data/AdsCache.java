/*
 * A static list that starts empty, so it can be read before any fetch fills it.
 */
package app.data;

import java.util.ArrayList;
import java.util.List;

import app.model.AdsItem;

/** The ads block entries fetched once per process. */
public final class AdsCache {
    public static List<AdsItem> ads = new ArrayList<>();

    private AdsCache() {
    }
}
