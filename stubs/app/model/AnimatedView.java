// Stand-in for a Tapjoy SDK animated button view, used only by the SDK fragment TouchHighlightListener.
package app.model;

import android.content.Context;
import android.view.View;

public class AnimatedView extends View {
    public boolean animating;

    public AnimatedView(Context context) {
        super(context);
    }

    public void play() {
    }

    public void stop() {
    }
}
