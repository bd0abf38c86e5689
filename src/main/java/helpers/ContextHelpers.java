/*
 * Each call returns a new, already started queue; nothing is cached here.
 */
package helpers;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/** Builds the app's Volley request queue for a context. */
public final class ContextHelpers {
    private ContextHelpers() {
    }

    public static RequestQueue create(Context context) {
        return Volley.newRequestQueue(context);
    }
}
