// Stand-in for a Yandex mediation listener interface, used only by the SDK fragment TapjoyHelper.
package mediation;

import android.content.Context;

import java.util.Map;

import adapter.AdapterResponseInfo;

public interface MediationListener {
    void onResponse(AdapterResponseInfo info);

    void onResponse(Context context, AdapterResponseInfo info, Object data, Map map, Map extraParameters);
}
