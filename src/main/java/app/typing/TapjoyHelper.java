/*
 * Gathers unrelated helpers in one class, some of whose methods behave according to an integer
 * kind fixed by the constructor. The static parts share a preferences handle set by the Context
 * constructor, run HTTP GET or POST requests into a response object, encode and decode Event
 * messages through stream wrappers, and binary-search a sorted newline-separated byte table for a
 * dotted name. The instance parts create an empty collection chosen by kind, act as a session
 * manager that returns an error session only for formats whose o field is set, and show banner
 * views.
 */
package app.typing;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.TypedValue;

import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.impl.aj1;
import com.yandex.mobile.ads.impl.eh0;
import com.yandex.mobile.ads.impl.ji1;
import com.yandex.mobile.ads.impl.nz;
import com.yandex.mobile.ads.impl.qx0;
import com.yandex.mobile.ads.impl.yp1;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import adapter.AdapterResponseInfo;
import ads.unit.HttpResponse;
import ads.unit.UrlUtils;

import app.model.BufferedStreamSink;
import app.model.BufferedStreamSource;
import app.model.Event;
import app.model.IoConfig;
import app.model.MessageAdapter;
import app.model.ObjectsUtil;
import app.model.ProtoReader;
import app.model.ProtoWriter;
import app.model.ReaderAdapter;
import app.model.StreamSink;
import app.model.StreamSource;

import drm.DrmSession;
import drm.ErrorStateSession;
import drm.EventDispatcher;
import drm.SessionException;
import drm.SessionManager;
import drm.SessionReference;

import impression.ImpressionData;

import mediation.MediationListener;

import org.json.JSONArray;
import org.json.JSONObject;

import suffix.SuffixDatabase;

import support.AttachListener;

public final class TapjoyHelper implements ObjectConstructor, MediationListener, SessionManager, eh0, AttachListener {

    public static TapjoyHelper instance;

    /**
     * Shared by all instances; the Context constructor assigns it, and getType, remove and put
     * need it, throwing a NullPointerException if it was never set.
     */
    public static SharedPreferences preferences;

    /**
     * Selects the behaviour of construct and fraction; the Context constructor sets 26 and the
     * no-argument constructor sets 8, and both fall to the default branch of construct.
     */
    public final int kind;

    @Override
    public final DrmSession a(EventDispatcher eventDispatcher, nz format) {
        // A format whose o field is null gets no session; any other format gets a session that is
        // already in an error state.
        if (format.o == null) {
            return null;
        }
        return new ErrorStateSession(new SessionException(new ji1(), 6001));
    }

    @Override
    public final SessionReference b(EventDispatcher eventDispatcher, nz format) {
        return SessionReference.NONE;
    }

    @Override
    public final void c(Looper looper, qx0 bidderTokenLoader) {
    }

    @Override
    public final void onAttachedToWindow() {
    }

    @Override
    public final void onDetachedFromWindow() {
    }

    public TapjoyHelper(Context context) {
        this.kind = 26;
        // Mode 0 opens a private preferences file for this app; because the field is static, a
        // later construction replaces the handle for every user of it.
        preferences = context.getSharedPreferences("tjcPrefrences", 0);
    }

    /**
     * Binary search over newline-separated sorted entries, comparing them with the labels
     * starting at labelIndex joined by dots. Returns the matching entry or null.
     */
    public static final String binarySearch(byte[] bytes, byte[][] labels, int labelIndex) {
        byte[] wildcard = SuffixDatabase.LABEL;
        int low = 0;
        // The table must end with a newline byte (10), because the forward scan for the end of an
        // entry stops only at one.
        int high = bytes.length;
        while (low < high) {
            int start;
            // move back to the start of the current line
            for (start = (low + high) / 2; start > -1 && bytes[start] != 10; start--) {
            }
            // The backward scan stops on a newline or at -1, so one step forward lands on the
            // first byte of the entry that contains the midpoint.
            start++;
            int offset = 1;
            int end;
            while (true) {
                end = start + offset;
                if (bytes[end] == 10) {
                    break;
                }
                offset++;
            }
            // lineLength excludes the newline; end indexes it.
            int lineLength = end - start;
            int label = labelIndex;
            boolean expectDot = false;
            int byteIndex = 0;
            int matched = 0;
            int compare;
            while (true) {
                int current;
                // Between labels an implicit dot (46) is compared against the entry, so labels a
                // and b match the entry a.b.
                if (expectDot) {
                    current = 46;
                    expectDot = false;
                } else {
                    current = aj1.a(labels[label][byteIndex]);
                }
                compare = current - aj1.a(bytes[start + matched]);
                if (compare != 0) {
                    break;
                }
                matched++;
                byteIndex++;
                if (matched == lineLength) {
                    break;
                }
                if (labels[label].length != byteIndex) {
                    continue;
                }
                if (label == labels.length - 1) {
                    break;
                }
                label++;
                expectDot = true;
                // byteIndex -1 makes the increment after the dot comparison land on byte 0 of the
                // next label.
                byteIndex = -1;
            }
            // A positive difference means the query sorts after this entry, so the search resumes
            // past its newline; a negative one drops this entry and everything after it.
            if (compare >= 0) {
                if (compare > 0) {
                    low = end + 1;
                    continue;
                }
                // On a prefix match the leftover lengths decide. With labels co and uk against the
                // entry co, both bytes match, remainingLine is 0 and remainingLabels is 0 + 2 = 2,
                // so the query sorts later and low moves past the entry. Equal leftovers return
                // the entry as UTF-8 text.
                int remainingLine = lineLength - matched;
                int remainingLabels = labels[label].length - byteIndex;
                label++;
                int labelCount = labels.length;
                for (; label < labelCount; label++) {
                    remainingLabels += labels[label].length;
                }
                if (remainingLabels >= remainingLine) {
                    if (remainingLabels <= remainingLine) {
                        return new String(bytes, start, lineLength, StandardCharsets.UTF_8);
                    }
                    low = end + 1;
                    continue;
                }
            }
            // high moves to the newline that ends the previous entry, which removes this entry
            // from the range.
            high = start - 1;
        }
        return null;
    }

    public static Event decodeEvent(ByteArrayInputStream byteArrayInputStream) throws java.io.IOException {
        // Wraps the input in a buffered source and lets Event's adapter decode one Event from it.
        MessageAdapter setting = Event.ADAPTER;
        int i = IoConfig.mode;
        return (Event) setting.decode(new ProtoReader(new BufferedStreamSource(new StreamSource(byteArrayInputStream, new ReaderAdapter(10)))));
    }

    public static void encodeEvent(ByteArrayOutputStream byteArrayOutputStream, Object obj) throws java.io.IOException {
        Event setting = (Event) obj;
        MessageAdapter setting2 = Event.ADAPTER;
        // A null value is rejected with the NullPointerException at the end instead of writing
        // nothing.
        if (setting != null) {
            int i = IoConfig.mode;
            StreamSink sink = new StreamSink(byteArrayOutputStream, new ReaderAdapter(10));
            BufferedStreamSink bufferedSink = new BufferedStreamSink(sink);
            setting2.encode(new ProtoWriter(bufferedSink), setting);
            // Anything the encoder left in the buffered sink's buffer is written through to the
            // output stream here; a closed sink is an error.
            if (bufferedSink.closed) {
                throw new IllegalStateException("closed");
            }
            long j = bufferedSink.buffer.size;
            if (j > 0) {
                sink.write(bufferedSink.buffer, j);
                return;
            }
            return;
        }
        throw new NullPointerException("value == null");
    }

    /**
     * Method 0 sends GET and 1 sends POST with an optional body. Exceptions are caught: the
     * response then has status 0 and, if no normal body was read, the server's error stream text
     * as its body.
     */
    public static HttpResponse request(String baseUrl, String path, int method, String contentType, String content) {
        HttpURLConnection httpURLConnection = null;
        BufferedReader bufferedReader = null;
        HttpResponse response = new HttpResponse();
        try {
            String url = baseUrl + path;
            ObjectsUtil.log("TapjoyURLConnection", "http " + (method == 0 ? "get" : "post") + ": " + url, 4);
            httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
            // Waits up to 15 seconds to connect and 30 seconds for each read.
            httpURLConnection.setConnectTimeout(15000);
            httpURLConnection.setReadTimeout(30000);
            if (method == 1) {
                httpURLConnection.setRequestMethod("POST");
                if (content != null) {
                    ObjectsUtil.log("TapjoyURLConnection", "Content-Type: " + contentType, 4);
                    ObjectsUtil.log("TapjoyURLConnection", "Content:", 4);
                    ObjectsUtil.log("TapjoyURLConnection", content, 4);
                    httpURLConnection.setRequestProperty("Content-Type", contentType);
                    httpURLConnection.setRequestProperty("Connection", "close");
                    httpURLConnection.setDoOutput(true);
                    // The length counts the bytes the writer sends: more than the characters when
                    // the content is not ASCII.
                    httpURLConnection.setFixedLengthStreamingMode(content.getBytes().length);
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(httpURLConnection.getOutputStream());
                    outputStreamWriter.write(content);
                    // Closing the writer flushes the body before the response is requested.
                    outputStreamWriter.close();
                }
            }
            httpURLConnection.connect();
            response.statusCode = httpURLConnection.getResponseCode();
            response.headers = httpURLConnection.getHeaderFields();
            response.date = httpURLConnection.getDate();
            response.expires = httpURLConnection.getExpiration();
            // getInputStream throws for error statuses such as 404, which sends control to the
            // catch, where the error stream is read instead.
            bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
            StringBuilder sb = new StringBuilder();
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                // Each line gets a new \n, so a non-empty body always ends in a newline and CRLF
                // line endings become LF.
                sb.append(line + "\n");
            }
            response.body = sb.toString();
            // Only 302 captures the Location header; other redirect codes leave redirectUrl unset.
            if (response.statusCode == 302) {
                response.redirectUrl = httpURLConnection.getHeaderField("Location");
            }
            String headerField = httpURLConnection.getHeaderField("content-length");
            if (headerField != null) {
                try {
                    // A malformed content-length header is only logged.
                    Integer.valueOf(headerField).intValue();
                } catch (Exception e) {
                    ObjectsUtil.logError("TapjoyURLConnection", "Exception: " + e.toString());
                }
            }
            bufferedReader.close();
        } catch (Exception e2) {
            ObjectsUtil.logError("TapjoyURLConnection", "Exception: " + e2.toString());
            // Status 0 marks a failed exchange even when a real code was read before the failure.
            response.statusCode = 0;
            if (httpURLConnection != null) {
                try {
                    // A read that failed midway leaves the response reader open.
                    if (bufferedReader != null) {
                        bufferedReader.close();
                    }
                    // The error stream is read only if no body was captured; getErrorStream can
                    // return null, and the resulting exception lands in the inner catch.
                    if (response.body == null) {
                        BufferedReader bufferedReader2 = new BufferedReader(new InputStreamReader(httpURLConnection.getErrorStream()));
                        StringBuilder sb2 = new StringBuilder();
                        while (true) {
                            String line2 = bufferedReader2.readLine();
                            if (line2 == null) {
                                break;
                            }
                            sb2.append(line2 + "\n");
                        }
                        bufferedReader2.close();
                        response.body = sb2.toString();
                    }
                } catch (Exception e3) {
                    ObjectsUtil.logError("TapjoyURLConnection", "Exception trying to get error code/content: " + e3.toString());
                }
            }
        }
        ObjectsUtil.log("TapjoyURLConnection", "--------------------", 4);
        ObjectsUtil.log("TapjoyURLConnection", "response status: " + response.statusCode, 4);
        StringBuilder sb3 = new StringBuilder("response size: ");
        String body = response.body;
        sb3.append(body != null ? body.length() : 0);
        ObjectsUtil.log("TapjoyURLConnection", sb3.toString(), 4);
        String redirectUrl = response.redirectUrl;
        if (redirectUrl != null && redirectUrl.length() > 0) {
            ObjectsUtil.log("TapjoyURLConnection", "redirectURL: " + response.redirectUrl, 4);
        }
        ObjectsUtil.log("TapjoyURLConnection", "--------------------", 4);
        return response;
    }

    public static HttpResponse post(String url, Map map) {
        // Sends the map, turned into a query string by UrlUtils, as a form-urlencoded POST body to
        // the URL with an empty path.
        return request(url, "", 1, "application/x-www-form-urlencoded", UrlUtils.buildQuery(map, false));
    }

    public static Class getType(String key) {
        // Returns the stored value's Java class, such as Integer or String, or null when the key
        // is absent.
        Object obj = preferences.getAll().get(key);
        if (obj == null) {
            return null;
        }
        return obj.getClass();
    }

    public static void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public static void put(Object obj, String key) {
        // JSONObject.NULL means delete; a plain null fails at getClass with a
        // NullPointerException.
        if (obj == JSONObject.NULL) {
            preferences.edit().remove(key).apply();
            return;
        }
        // Classes are compared exactly, so a subclass of a supported type falls through to the
        // error.
        Class<?> cls = obj.getClass();
        if (cls == String.class) {
            // Embedded double quotes are escaped, so a"b is stored as a\"b.
            preferences.edit().putString(key, ((String) obj).replace("\"", "\\\"")).apply();
            return;
        }
        if (cls == Integer.class) {
            preferences.edit().putInt(key, ((Integer) obj).intValue()).apply();
            return;
        }
        if (cls == JSONObject.class) {
            // JSON objects and arrays are stored as their JSON text after a prefix that sets them
            // apart from plain strings.
            preferences.edit().putString(key, "tjJSON@" + obj).apply();
            return;
        }
        if (cls == JSONArray.class) {
            preferences.edit().putString(key, "tjJSONArray@" + obj).apply();
            return;
        }
        if (cls == Double.class) {
            // Preferences have no double type, so the exact bits go into a long: 1.5 is stored as
            // 4609434218613702656.
            preferences.edit().putLong(key, Double.doubleToRawLongBits(((Double) obj).doubleValue())).apply();
        } else {
            if (cls == Boolean.class) {
                preferences.edit().putBoolean(key, ((Boolean) obj).booleanValue()).apply();
                return;
            }
            // Any other class, Long and Float included, is rejected.
            throw new IllegalArgumentException("Unknown value type.");
        }
    }

    @Override
    public final void f(Context context, BannerAdView bannerAdView) {
        // Makes the banner visible (0 is View.VISIBLE) and then sets its minimum height; with
        // TypedValue unit 1 (dp), 50 becomes 100 pixels on a screen of density 2.0.
        bannerAdView.setVisibility(0);
        int ignored = yp1.b;
        // 50dp minimum height
        bannerAdView.setMinimumHeight(Math.round(TypedValue.applyDimension(1, 50.0f, context.getResources().getDisplayMetrics())));
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final void release() {
    }

    @Override
    public final void onResponse(AdapterResponseInfo adapterResponseInfo) {
        throw null;
    }

    @Override
    public final void onResponse(Context context, AdapterResponseInfo adapterResponseInfo, Object data, Map map, Map extraParameters) {
        ImpressionData impressionData = (ImpressionData) data;
        throw null;
    }

    @Override
    public final int a(nz format) {
        // Returns 1 when the format's o field is set and 0 otherwise, the same test method a uses
        // to decide whether to return a session.
        if (format.o != null) {
            return 1;
        }
        return 0;
    }

    public TapjoyHelper() {
        // Kind 8 takes the default branch of both construct and fraction.
        this.kind = 8;
    }

    public TapjoyHelper(int i, int i2) {
        this.kind = i;
    }

    /** Returns part / total clamped to at most 1, or 0 when either is not positive. */
    public final float fraction(int i, int i2) {
        int kind = this.kind;
        float f = 0.0f;
        // fraction(3, 4) gives 0.75, fraction(5, 4) is capped at 1.0, and fraction(0, 4) or
        // fraction(3, 0) gives 0.
        switch (kind) {
            case 9:
                if (i2 > 0 && i > 0) {
                    f = (float) i / i2;
                    if (f > 1.0f) {
                        f = 1.0f;
                    }
                }
                return f;
            default:
                if (i2 > 0 && i > 0) {
                    f = (float) i / i2;
                    if (f > 1.0f) {
                        f = 1.0f;
                    }
                }
                return f;
        }
    }

    @Override
    public final Object construct() {
        // Returns a new empty collection chosen by kind: 0 to 2 give a linked set, a deque and a
        // list; 3 to 6 give a concurrent skip-list map, a concurrent hash map, a tree map and a
        // linked map; any other kind, including 8 and 26 from the constructors, gets Gson's
        // LinkedTreeMap.
        switch (this.kind) {
            case 0:
                return new LinkedHashSet();
            case 1:
                return new ArrayDeque();
            case 2:
                return new ArrayList();
            case 3:
                return new ConcurrentSkipListMap();
            case 4:
                return new ConcurrentHashMap();
            case 5:
                return new TreeMap();
            case 6:
                return new LinkedHashMap();
            default:
                return new com.google.gson.internal.LinkedTreeMap(true);
        }
    }
}
