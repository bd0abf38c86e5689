/*
 * decode ignores key and returns text unchanged, so a caller gets back exactly what it passes in.
 */
package remote;

/**
 * Stands in for the app's string decoder, which is not rebuilt: it hands back what it is given, so
 * the address made from it is no address and the update check fails.
 */
public final class StringCodec {
    private StringCodec() {
    }

    public static String decode(int key, String text) {
        return text;
    }
}
