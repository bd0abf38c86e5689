// Stand-in for a DivKit (Yandex) class, used only by the SDK fragments BindingHandler and ChangeHandler.
package b8;

import android.content.Context;
import android.widget.EditText;

public class k_2 extends EditText {
    public k_2(Context context) {
        super(context);
    }
}
