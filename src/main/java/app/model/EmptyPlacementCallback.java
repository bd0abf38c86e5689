/*
 * A PlacementCallback whose four overrides do nothing, so receive, close, cancel and start events
 * are all ignored.
 */
package app.model;

public final class EmptyPlacementCallback extends PlacementCallback {

    @Override
    public final void onReceive(String name, String value, EventData data) {
    }

    @Override
    public final void onClose(String name) {
    }

    @Override
    public final void onCancel(String name) {
    }

    @Override
    public final void onStart(String name, EventData data) {
    }
}
