// Stand-in for an ad load result class, used only by the SDK fragment LoadListener.
package results;

public class AdResult {
}
