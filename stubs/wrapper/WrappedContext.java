// Stand-in for a context wrapper, used only by the SDK part of z0_2 (idx 0-16).
package wrapper;

import android.content.res.Resources;

public class WrappedContext {
    public static Resources superResources(WrappedContext context) {
        return null;
    }
}
