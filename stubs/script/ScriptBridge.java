// Stand-in for a script bridge class, used only by the SDK fragment CompositeCallbackHolder.
package script;

public class ScriptBridge {
}
