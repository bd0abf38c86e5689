// Stand-in for a renamed saved-state view model owner, used only by the SDK part of z0_2 (idx 0-16).
package androidx.lifecycle;

public class l1_2 {
}
