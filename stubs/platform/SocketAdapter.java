// Stand-in for an OkHttp platform SocketAdapter interface, used only by the SDK fragment ConscryptSocketAdapter.
package platform;

public interface SocketAdapter {
}
