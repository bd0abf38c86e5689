/*
 * Builds on one package-name string in three ways. As a socket adapter factory it recognises SSL
 * sockets whose class lives under that package and wraps their OpenSSLSocketImpl base class. As an
 * object constructor it throws a JsonException with the string as message. reportPlacement uses
 * the string as a key into the shared placement registry and forwards a request failure to that
 * placement's listener.
 */
package app.typing;

import com.tapjoy.TJPlacement;

import javax.net.ssl.SSLSocket;

import ads.unit.PlacementListener;
import ads.unit.PlacementRegistry;
import app.model.CacheMap;
import json.JsonException;
import kotlin.jvm.internal.Intrinsics;
import platform.AndroidSocketAdapter;
import platform.SocketAdapter;
import platform.SocketAdapterFactory;
import result.PlacementError;
import kotlin.text.StringsKt;

public final class ConscryptSocketAdapter implements ObjectConstructor, SocketAdapterFactory {

    public String packageName;

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        // Appending a dot requires the class to sit in the package or a subpackage, so a sibling
        // package that only shares the prefix does not match.
        return StringsKt.startsWith(socket.getClass().getName(), Intrinsics.stringPlus(this.packageName, "."), false);
    }

    public ConscryptSocketAdapter() {
        this("com.google.android.gms.org.conscrypt");
    }

    @Override
    public Object construct() {
        throw new JsonException(this.packageName);
    }

    public void reportPlacement(String placementName, String impressionId, int errorCode, String result) {
        CacheMap immutableMap = PlacementRegistry.placements;
        TJPlacement placement;
        // The registry map is shared, so the lookup holds its lock; the listener is called after
        // the lock is released.
        synchronized (immutableMap) {
            placement = (TJPlacement) immutableMap.get(this.packageName);
        }
        if (placement != null) {
            PlacementListener listener = placement.c;
            if (listener != null) {
                listener.onRequestFailure(placement, new PlacementError(placementName, result, 3), impressionId, errorCode);
            }
        }
    }

    @Override
    public SocketAdapter create(SSLSocket socket) {
        Class cls;
        Class socketClass = cls = socket.getClass();
        // walk up to the OpenSSLSocketImpl base class
        while (!Intrinsics.areEqual(cls.getSimpleName(), "OpenSSLSocketImpl")) {
            cls = cls.getSuperclass();
            if (cls == null) {
                // Reaching the top of the hierarchy without finding the base class fails with an
                // AssertionError rather than returning null.
                throw new AssertionError(Intrinsics.stringPlus("No OpenSSLSocketImpl superclass of socket of type ", socketClass));
            }
        }
        return new AndroidSocketAdapter(cls);
    }

    public ConscryptSocketAdapter(String packageName) {
        this.packageName = packageName;
    }
}
