// Stand-in for a resources wrapper, used only by the SDK part of z0_2 (idx 0-16).
package wrapper;

import android.content.res.Resources;

public class WrappedResources {
    public WrappedResources(Resources resources) {
    }
}
