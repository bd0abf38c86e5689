// Stand-in for a DivKit (Yandex) class, used only by the SDK fragment BindingHandler.
package b8;

import android.content.Context;
import android.widget.TextView;

public class q_2 extends TextView {
    public q_2(Context context) {
        super(context);
    }

    public kotlin.jvm.functions.Function1 getValueUpdater() {
        return null;
    }
}
