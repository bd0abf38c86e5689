package app.core;

import android.content.Context;

import org.lorbevex.evative.MyApp;

/** The application's context, for code that has none at hand. */
public final class AppContext {
    private AppContext() {
    }

    public static Context get() {
        return MyApp.instance;
    }
}
