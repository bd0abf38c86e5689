// Stand-in for a DivKit (Yandex) class, used only by the SDK fragment ChangeHandler.
package h8;

import android.content.Context;
import android.view.View;

public class v_2 extends View {
    public v_2(Context context) {
        super(context);
    }
}
