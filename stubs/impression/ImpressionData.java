// Stand-in for a Yandex impression data class, used only by the SDK fragment TapjoyHelper.
package impression;

public class ImpressionData {
}
