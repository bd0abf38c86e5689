// Stand-in for a DivKit (Yandex) class, used only by the SDK fragment ChangeHandler.
package g9;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

public class w_2 extends ViewPager {
    public w_2(Context context) {
        super(context);
    }
}
