// Stand-in for a window insets listener interface, used only by the SDK fragment CompositeCallbackHolder.
package viewcompat;

import android.view.View;

public interface InsetsListener {
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);
}
