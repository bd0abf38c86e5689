// Stand-in for a Tapjoy SDK placement event payload, used only by the SDK fragment EmptyPlacementCallback.
package app.model;

public class EventData {
}
