// Stand-in for a renamed androidx.viewpager2 ViewPager2, used only by the SDK fragment CompositeCallbackHolder.
package androidx.viewpager2.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class r_2 extends FrameLayout {
    public boolean s;

    public r_2(Context context) {
        super(context);
    }

    public int getCurrentItem() {
        // Always 0 in this stub, unlike ViewPager2, which returns the index of the page being
        // shown.
        return 0;
    }

    public void d(int item, boolean smoothScroll) {
    }
}
