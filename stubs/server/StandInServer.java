// Stands in for the two list servers the mods screen reads (a WordPress posts query and an ads list)
// and for the picture hosts they name. Reached through the JVM's HTTPS proxy settings; answers by
// the request's path and query, whatever the host.
package server;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONArray;

public final class StandInServer {
    private static final char[] PASSWORD = "standin".toCharArray();
    private static StandInServer running;

    private final ServerSocket serverSocket;
    private final File dataDir;
    // One authority per JVM, so clients that kept the trust of an earlier start still trust it.
    private static KeyPair caKeys;
    private static X509Certificate caCert;
    private static KeyPair leafKeys;
    private final Map<String, SSLContext> contexts = new ConcurrentHashMap<>();
    private final Map<String, String> previousProperties = new HashMap<>();
    private final java.util.Set<Socket> open = ConcurrentHashMap.newKeySet();

    private StandInServer(File dataDir) throws Exception {
        this.dataDir = dataDir;
        if (caCert == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            caKeys = generator.generateKeyPair();
            leafKeys = generator.generateKeyPair();
            caCert = certificate("Stand-in test authority", null, caKeys, caKeys.getPrivate(), "Stand-in test authority", true);
        }
        serverSocket = new ServerSocket();
        serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
    }

    /** Starts the server (once per JVM at a time), trusts its authority and routes HTTPS to it. */
    public static synchronized StandInServer start() {
        if (running != null) {
            return running;
        }
        try {
            StandInServer server = new StandInServer(new File(System.getProperty("standin.data", "stubs/server")));
            server.trustAndRoute();
            Thread acceptor = new Thread(server::acceptLoop, "stand-in-server");
            acceptor.setDaemon(true);
            acceptor.start();
            running = server;
            return server;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    /** Closes the socket and puts the proxy settings back, so HTTPS requests fail again. */
    public synchronized void stop() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        // Kept-alive connections end too, so no client goes on reaching the data.
        for (Socket s : open) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
        for (Map.Entry<String, String> e : previousProperties.entrySet()) {
            if (e.getValue() == null) {
                System.clearProperty(e.getKey());
            } else {
                System.setProperty(e.getKey(), e.getValue());
            }
        }
        synchronized (StandInServer.class) {
            if (running == this) {
                running = null;
            }
        }
    }

    private void setProperty(String key, String value) {
        if (!previousProperties.containsKey(key)) {
            previousProperties.put(key, System.getProperty(key));
        }
        System.setProperty(key, value);
    }

    private void trustAndRoute() throws Exception {
        // The JVM's own authorities plus the test authority, in one trust store file.
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        File cacerts = new File(System.getProperty("java.home"), "lib/security/cacerts");
        if (cacerts.isFile()) {
            KeyStore system = KeyStore.getInstance(KeyStore.getDefaultType());
            try (InputStream in = new java.io.FileInputStream(cacerts)) {
                system.load(in, null);
            }
            for (String alias : java.util.Collections.list(system.aliases())) {
                if (system.isCertificateEntry(alias)) {
                    trust.setCertificateEntry("jvm-" + alias, system.getCertificate(alias));
                }
            }
        }
        trust.setCertificateEntry("stand-in-authority", caCert);
        File storeFile = File.createTempFile("stand-in-trust", ".p12");
        storeFile.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(storeFile)) {
            trust.store(out, PASSWORD);
        }
        setProperty("javax.net.ssl.trustStore", storeFile.getAbsolutePath());
        setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
        setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        // The default factory of HttpsURLConnection and the default context are fixed at first
        // use, so they are replaced as well. The JVM's first TLS provider is used on both ends
        // (under Robolectric that is Conscrypt, which the JDK's own TLS cannot run beside).
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(trust);
        SSLContext client = SSLContext.getInstance("TLS");
        client.init(null, tmf.getTrustManagers(), null);
        SSLContext.setDefault(client);
        HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
        setProperty("https.proxyHost", "127.0.0.1");
        setProperty("https.proxyPort", String.valueOf(port()));
        setProperty("http.nonProxyHosts", "");
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                open.add(socket);
                Thread t = new Thread(() -> serve(socket), "stand-in-connection");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            List<String> head = readHead(in);
            if (head.isEmpty()) {
                return;
            }
            String[] requestLine = head.get(0).split(" ");
            // Only the request target decides the answer that follows, and every host named in
            // CONNECT is accepted. Each host gets a certificate made for it on the fly by
            // contextFor and signed by the test authority, whereas the real hosts present their
            // own certificate chains.
            if (!requestLine[0].equals("CONNECT")) {
                s.getOutputStream().write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            String host = requestLine[1].substring(0, requestLine[1].lastIndexOf(':'));
            s.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            s.getOutputStream().flush();
            SSLSocket tls = (SSLSocket) contextFor(host).getSocketFactory().createSocket(s, host, s.getPort(), true);
            tls.setUseClientMode(false);
            tls.startHandshake();
            InputStream tlsIn = tls.getInputStream();
            OutputStream tlsOut = tls.getOutputStream();
            // One connection may carry several requests (keep-alive).
            while (true) {
                List<String> request = readHead(tlsIn);
                if (request.isEmpty()) {
                    break;
                }
                String target = request.get(0).split(" ")[1];
                answer(target, tlsOut);
                boolean close = false;
                for (String h : request) {
                    close |= h.equalsIgnoreCase("Connection: close");
                }
                if (close) {
                    break;
                }
            }
            tls.close();
        } catch (Exception ignored) {
            // The client went away or refused the handshake; nothing to answer.
        } finally {
            open.remove(socket);
        }
    }

    private void answer(String target, OutputStream out) throws Exception {
        int q = target.indexOf('?');
        String path = q < 0 ? target : target.substring(0, q);
        Map<String, String> query = new HashMap<>();
        if (q >= 0) {
            for (String pair : target.substring(q + 1).split("&")) {
                int eq = pair.indexOf('=');
                // Keys are taken literally, and a repeated key keeps its last value. So the array
                // form include[]=1&include[]=2, which WordPress accepts, gives no include here.
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        String lower = path.toLowerCase();
        byte[] body;
        String type;
        // Every picture path, whatever its extension, gets the same 48 by 48 one-colour PNG sent
        // as image/png. A .jpg, .webp or .gif request therefore never gets bytes of that format,
        // as the real picture hosts would send.
        if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".webp") || lower.endsWith(".gif")) {
            body = png(48, 48, 0x4C, 0x8B, 0xD6);
            type = "image/png";
        } else if (lower.endsWith("/posts")) {
            body = posts(query).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=UTF-8";
        } else {
            // Any path that is neither a picture nor ends in /posts gets ads.json, where a real
            // server answers an unknown path with an error status.
            body = read("ads.json").getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=UTF-8";
        }
        // Only Content-Type and Content-Length are sent; the X-WP-Total and X-WP-TotalPages
        // headers of the WordPress posts endpoint are absent.
        String head = "HTTP/1.1 200 OK\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length + "\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
    }

    /** The posts named by include, in the order include gives, at most per_page of them. */
    private String posts(Map<String, String> query) throws Exception {
        JSONArray all = new JSONArray(read("posts.json"));
        JSONArray result = new JSONArray();
        String include = query.get("include");
        // per_page defaults to 10 as in WordPress, but values above 100 or below 1 are not
        // refused, and page is never read, so only the first page is ever served. A non-numeric
        // per_page or include ID throws, and serve then closes the connection with no answer,
        // where WordPress replies with a 400 error.
        int perPage = query.containsKey("per_page") ? Integer.parseInt(query.get("per_page")) : 10;
        // Any orderby other than include is ignored, so here and below the file's order holds.
        // WordPress instead sorts by date, newest first, by default and honours orderby values
        // such as id or title.
        if (include == null || include.isEmpty()) {
            for (int i = 0; i < all.length() && result.length() < perPage; i++) {
                result.put(all.optJSONObject(i));
            }
            return result.toString();
        }
        List<Integer> ids = new ArrayList<>();
        for (String id : include.split(",")) {
            ids.add(Integer.parseInt(id.trim()));
        }
        if (!"include".equals(query.get("orderby"))) {
            // Without orderby=include the posts keep the file's order.
            List<Integer> fileOrder = new ArrayList<>();
            for (int i = 0; i < all.length(); i++) {
                int id = all.optJSONObject(i).optInt("id");
                if (ids.contains(id)) {
                    fileOrder.add(id);
                }
            }
            ids = fileOrder;
        }
        for (int id : ids) {
            for (int i = 0; i < all.length() && result.length() < perPage; i++) {
                if (all.optJSONObject(i).optInt("id") == id) {
                    result.put(all.optJSONObject(i));
                }
            }
        }
        return result.toString();
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
    }

    private static List<String> readHead(InputStream in) throws IOException {
        List<String> lines = new ArrayList<>();
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            if (b == '\n') {
                String text = line.toString("ISO-8859-1").trim();
                line.reset();
                if (text.isEmpty()) {
                    if (lines.isEmpty()) {
                        continue;
                    }
                    return lines;
                }
                lines.add(text);
            } else {
                line.write(b);
            }
        }
        return new ArrayList<>();
    }

    private SSLContext contextFor(String host) {
        return contexts.computeIfAbsent(host, h -> {
            try {
                X509Certificate leaf = certificate(h, h, leafKeys, caKeys.getPrivate(), "Stand-in test authority", false);
                KeyStore keys = KeyStore.getInstance("PKCS12");
                keys.load(null, null);
                keys.setKeyEntry("leaf", leafKeys.getPrivate(), PASSWORD, new java.security.cert.Certificate[]{leaf, caCert});
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(keys, PASSWORD);
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(kmf.getKeyManagers(), null, null);
                return context;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    // ---- X.509 in DER, just enough for an authority and a server certificate ----

    private static X509Certificate certificate(String subject, String dnsName, KeyPair keys, PrivateKey signer,
                                               String issuer, boolean authority) throws Exception {
        byte[] sha256WithRsa = der(0x30, cat(oid(1, 2, 840, 113549, 1, 1, 11), new byte[]{5, 0}));
        long now = System.currentTimeMillis();
        byte[] validity = der(0x30, cat(time(new Date(now - 86_400_000L)), time(new Date(now + 3_650L * 86_400_000L))));
        byte[] extension;
        if (authority) {
            // basicConstraints, critical, cA TRUE; keyUsage keyCertSign + cRLSign
            extension = cat(
                    der(0x30, cat(oid(2, 5, 29, 19), new byte[]{1, 1, (byte) 0xFF}, der(0x04, der(0x30, new byte[]{1, 1, (byte) 0xFF})))),
                    der(0x30, cat(oid(2, 5, 29, 15), new byte[]{1, 1, (byte) 0xFF}, der(0x04, new byte[]{3, 2, 1, 6}))));
        } else {
            // subjectAltName with the one host name; extendedKeyUsage serverAuth
            extension = cat(
                    der(0x30, cat(oid(2, 5, 29, 17), der(0x04, der(0x30, der(0x82, dnsName.getBytes(StandardCharsets.US_ASCII)))))),
                    der(0x30, cat(oid(2, 5, 29, 37), der(0x04, der(0x30, oid(1, 3, 6, 1, 5, 5, 7, 3, 1))))));
        }
        byte[] tbs = der(0x30, cat(
                der(0xA0, der(0x02, new byte[]{2})),
                der(0x02, new BigInteger(63, new java.security.SecureRandom()).add(BigInteger.ONE).toByteArray()),
                sha256WithRsa,
                name(issuer),
                validity,
                name(subject),
                keys.getPublic().getEncoded(),
                der(0xA3, der(0x30, extension))));
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(signer);
        signature.update(tbs);
        byte[] bits = cat(new byte[]{0}, signature.sign());
        byte[] cert = der(0x30, cat(tbs, sha256WithRsa, der(0x03, bits)));
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new java.io.ByteArrayInputStream(cert));
    }

    private static byte[] name(String commonName) {
        return der(0x30, der(0x31, der(0x30, cat(oid(2, 5, 4, 3), der(0x0C, commonName.getBytes(StandardCharsets.UTF_8))))));
    }

    private static byte[] time(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmss'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return der(0x17, format.format(date).getBytes(StandardCharsets.US_ASCII));
    }

    private static byte[] oid(int... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(parts[0] * 40 + parts[1]);
        for (int i = 2; i < parts.length; i++) {
            int v = parts[i];
            int shift = 28;
            while (shift > 0 && (v >>> shift) == 0) {
                shift -= 7;
            }
            for (; shift > 0; shift -= 7) {
                out.write(0x80 | ((v >>> shift) & 0x7F));
            }
            out.write(v & 0x7F);
        }
        return der(0x06, out.toByteArray());
    }

    private static byte[] der(int tag, byte[] content) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int len = content.length;
        if (len < 0x80) {
            out.write(len);
        } else if (len < 0x100) {
            out.write(0x81);
            out.write(len);
        } else {
            out.write(0x82);
            out.write(len >> 8);
            out.write(len & 0xFF);
        }
        out.write(content, 0, len);
        return out.toByteArray();
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.write(p, 0, p.length);
        }
        return out.toByteArray();
    }

    /** A one-colour PNG. */
    private static byte[] png(int width, int height, int r, int g, int b) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) {
                raw.write(r);
                raw.write(g);
                raw.write(b);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            packed.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) width, 0, 0, 0, (byte) height, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", packed.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }
}
