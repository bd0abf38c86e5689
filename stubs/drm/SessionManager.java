// Stand-in for an ExoPlayer DrmSessionManager interface (Yandex copy), used only by the SDK fragment TapjoyHelper.
package drm;

import android.os.Looper;

import com.yandex.mobile.ads.impl.nz;
import com.yandex.mobile.ads.impl.qx0;

public interface SessionManager {
    DrmSession a(EventDispatcher eventDispatcher, nz format);

    SessionReference b(EventDispatcher eventDispatcher, nz format);

    void c(Looper looper, qx0 bidderTokenLoader);

    void prepare();

    void release();

    int a(nz format);
}
