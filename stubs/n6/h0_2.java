// Stand-in for a DivKit (Yandex) class, used only by the SDK fragment BindingHandler.
package n6;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

public final class h0_2 {
    private h0_2() {
    }

    public static void l(View view, l9.d1_2 horizontal, l9.e1_2 vertical) {
    }

    public static boolean q0(l9.i3_2 container, i9.f_2 resolver) {
        return false;
    }

    public static int M(l9.d1_2 horizontal, l9.e1_2 vertical) {
        return 0;
    }

    public static int b1(long value, DisplayMetrics metrics, l9.tc unit) {
        return 0;
    }

    public static void s(TextView view, long value, l9.tc unit) {
    }

    public static int I(Long value, DisplayMetrics metrics) {
        return 0;
    }
}
