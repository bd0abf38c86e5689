// Stand-in for a pre-API 30 window insets controller wrapper, used only by the SDK fragment CompositeCallbackHolder.
package viewcompat;

import android.view.View;

public class InsetsControllerBase {
    public InsetsControllerBase(View view) {
    }
}
