package app.data;

import java.util.ArrayList;
import java.util.List;

import app.model.ModItem;

/** The mods fetched once per process, and the mod the details screen shows. */
public final class ModsCache {
    public static List<ModItem> mods = new ArrayList<>();
    public static ModItem currentMod;
    public static boolean isBusy;
    public static Object pending;

    private ModsCache() {
    }
}
