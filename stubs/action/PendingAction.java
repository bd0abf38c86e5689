// Stand-in for a pending action, used only by the SDK part of z0_2 (idx 0-16).
package action;

public class PendingAction {
    public void perform() {
    }
}
