/*
 * Both methods read MyApp.instance at each call, so they see whatever it holds at that moment;
 * appContext also asks it for its application context.
 */
package util;

import android.app.Application;
import android.content.Context;

import org.lorbevex.evative.MyApp;

/** The running application, as MyApp keeps it from its onCreate on. */
public final class ContextProvider {
    private ContextProvider() {
    }

    public static Application application() {
        return MyApp.instance;
    }

    public static Context appContext() {
        return MyApp.instance.getApplicationContext();
    }
}
