// Stand-in for an accessibility view command interface, used only by the SDK fragment CompositeCallbackHolder.
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean onSwipeDismiss(View view);
}
