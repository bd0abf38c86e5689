// Stand-in for a DivKit (Yandex) class, used only by the SDK fragment BindingHandler.
package g9;

import android.content.Context;
import android.view.View;

public class g0_2 extends View {
    public g0_2(Context context) {
        super(context);
    }
}
