// Stand-in for an OkHttp platform socket adapter factory interface, used only by the SDK fragment ConscryptSocketAdapter.
package platform;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    boolean matchesSocket(SSLSocket socket);

    SocketAdapter create(SSLSocket socket);
}
