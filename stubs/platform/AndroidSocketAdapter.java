// Stand-in for an OkHttp platform AndroidSocketAdapter, used only by the SDK fragment ConscryptSocketAdapter.
package platform;

public class AndroidSocketAdapter implements SocketAdapter {
    /**
     * Looks up nothing, unlike OkHttp, which finds methods on sslSocketClass by reflection.
     */
    public AndroidSocketAdapter(Class sslSocketClass) {
    }
}
