/*
 * A Volley request typed to CheckData. Volley calls parseNetworkResponse on a worker thread, then
 * deliverResponse on the main thread with the parsed object, which goes to the listener. A body
 * Gson cannot read, or one that parses to null, reaches the error listener as a ParseError
 * instead.
 */
package remote;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.lorbevex.evative.core.CheckData;

import java.nio.charset.StandardCharsets;

/** The update check: a GET whose JSON answer ({"status": …, "url": …}) is read as a CheckData. */
public final class UrlRequest extends Request<CheckData> {
    private final Response.Listener<CheckData> listener;

    public UrlRequest(String url, Response.Listener<CheckData> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected Response<CheckData> parseNetworkResponse(NetworkResponse response) {
        try {
            // The body is decoded as UTF-8 whatever charset the headers name.
            String json = new String(response.data, StandardCharsets.UTF_8);
            CheckData data = new Gson().fromJson(json, CheckData.class);
            // fromJson gives null for an empty body, so that case becomes an error rather than a
            // null success.
            if (data == null) {
                return Response.error(new ParseError(response));
            }
            // The cache headers are parsed so that Volley's cache can keep the answer according to
            // them.
            return Response.success(data, HttpHeaderParser.parseCacheHeaders(response));
        } catch (JsonParseException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(CheckData response) {
        listener.onResponse(response);
    }
}
