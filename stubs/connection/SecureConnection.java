// Stand-in for a TLS connection holding its OkHttp handshake, used only by the SDK part of z0_2 (idx 0-16).
package connection;

public class SecureConnection {
    public okhttp3.Handshake handshake;
}
