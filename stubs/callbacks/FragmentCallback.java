// Stand-in for a fragment callback, used only by the SDK fragment ChangeHandler.
package callbacks;

public final class FragmentCallback {
    public FragmentCallback(androidx.fragment.app.Fragment fragment, int kind) {
    }
}
