// Stand-in for an OkHttp PublicSuffixDatabase copy, used only by the SDK fragment TapjoyHelper.
package suffix;

public final class SuffixDatabase {
    public static final byte[] LABEL = new byte[0];

    private SuffixDatabase() {
    }
}
