/*
 * A shared static slot that keeps the update check's result for later reading.
 */
package config;

import org.lorbevex.evative.core.CheckData;

/** The update check's answer for the start screen. */
public final class CheckState {
    private CheckState() {
    }

    /** Null until the update check answers. */
    public static CheckData checkData;
}
