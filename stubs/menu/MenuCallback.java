// Stand-in for a menu callback interface, used only by the SDK fragment CompositeCallbackHolder.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemClick(MenuImpl menu, MenuItem item);

    void onMenuModeChange(MenuImpl menu);
}
