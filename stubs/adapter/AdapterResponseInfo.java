// Stand-in for a Yandex mediation response info class, used only by the SDK fragment TapjoyHelper.
package adapter;

public class AdapterResponseInfo {
}
