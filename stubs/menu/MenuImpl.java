// Stand-in for a menu implementation class, used only by the SDK fragment CompositeCallbackHolder.
package menu;

public class MenuImpl {
}
