/*
 * Static flags shared by the whole process, starting out false.
 */
package flags;

/** Process-wide flags. */
public final class AppFlags {
    private AppFlags() {
    }

    /** Set once the start screen's view has been created. */
    public static boolean startScreenShown;
}
