/*
 * Static lookup helpers used by the view bindings and the click listeners.
 */
package navigation;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** Finds a child view of a bound layout, and a fragment's navigation controller. */
public final class FragmentExtensions {
    private FragmentExtensions() {
    }

    /** Searches the direct children of the root first, then each child group in turn. */
    public static View findChildViewById(int id, View rootView) {
        // A plain view has no children, so nothing can be found under it.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // findViewById checks the child itself and then its subtree, so the first child whose
            // subtree holds the id wins; the root itself is never matched.
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static NavController findNavController(Fragment fragment) {
        // This throws IllegalStateException if the fragment is not inside a navigation host.
        return NavHostFragment.findNavController(fragment);
    }
}
