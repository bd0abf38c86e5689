// Stand-in for a Tapjoy SDK listener proxy handler, used only by the SDK fragment TapjoyConnector.
package app.model;

import android.os.Looper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class ThreadedInvocationHandler implements InvocationHandler {
    public ThreadedInvocationHandler(Object listener, Thread thread, Looper looper) {
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        return null;
    }
}
