// Stand-in for a renamed saved-state view model helper, used only by the SDK part of z0_2 (idx 0-16).
package savedstate;

public final class SavedStateSupport {
    private SavedStateSupport() {
    }

    public static Object viewModelOf(androidx.lifecycle.l1_2 owner) {
        return null;
    }
}
