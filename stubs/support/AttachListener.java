// Stand-in for an SDK view attach-state listener interface, used only by the SDK fragment TapjoyHelper.
package support;

public interface AttachListener {
    void onAttachedToWindow();

    void onDetachedFromWindow();
}
