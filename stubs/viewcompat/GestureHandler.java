// Stand-in for a gesture detector interface, used only by the SDK fragment CompositeCallbackHolder.
package viewcompat;

public interface GestureHandler {
}
