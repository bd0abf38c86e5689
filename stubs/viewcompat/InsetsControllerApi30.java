// Stand-in for an API 30 window insets controller wrapper, used only by the SDK fragment CompositeCallbackHolder.
package viewcompat;

import android.view.View;
import android.view.WindowInsetsController;

public class InsetsControllerApi30 {
    public InsetsControllerApi30(WindowInsetsController controller) {
    }

    public InsetsControllerApi30(View view) {
    }
}
