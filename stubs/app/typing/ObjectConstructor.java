// Stand-in for a renamed Gson ObjectConstructor interface, used only by the SDK fragments ActionRequestError, ConscryptSocketAdapter, ErrorThrower and TapjoyHelper.
package app.typing;

public interface ObjectConstructor {
    Object construct();
}
