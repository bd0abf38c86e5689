/*
 * A JsonArrayRequest, which uses GET when no body is given, built from a raw listener. Because of
 * the unchecked cast, the listener must accept a JSONArray, or delivery fails with
 * ClassCastException.
 */
package requests;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import org.json.JSONArray;

/** A GET request for a JSON array; one listener takes the array, the other the error. */
public final class ModsRequest extends JsonArrayRequest {
    @SuppressWarnings("unchecked")
    public ModsRequest(String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(url, (Response.Listener<JSONArray>) listener, errorListener);
    }
}
