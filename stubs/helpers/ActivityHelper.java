// Stand-in for an activity helper, used only by the SDK fragment ChangeHandler.
package helpers;

import android.app.Activity;

public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void process(Activity activity) {
    }

    public static void processWithCallback(Activity activity, callbacks.FragmentCallback callback) {
    }
}
