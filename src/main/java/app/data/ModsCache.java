/*
 * Static, process-wide state shared between screens: the mods list (empty at start), the current
 * mod (null until one is chosen), a busy flag and the pending file.
 */
package app.data;

import java.util.ArrayList;
import java.util.List;

import app.model.ModFile;
import app.model.ModItem;

/** The mods fetched once per process, and the mod the details screen shows. */
public final class ModsCache {
    public static List<ModItem> mods = new ArrayList<>();
    public static ModItem currentMod;
    public static boolean isBusy;
    /** The file chosen in the files dialog, which its choose button hands on. */
    public static ModFile pending;

    private ModsCache() {
    }
}
