// Stand-in for a renamed kotlinx.coroutines HandlerContext, used only by the SDK fragment ChangeHandler.
package ya;

public class c_2 {
    public android.os.Handler d;
}
