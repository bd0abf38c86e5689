/*
 * Touch listener that switches a view between a normal state, shown on press, and a pressed state,
 * shown after a release inside the view. Each state can be a background drawable or an
 * AnimatedView, and the background wins when both are set.
 */
package app.model;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

public final class TouchHighlightListener implements View.OnTouchListener {

    public final AnimatedView normalView;
    public final BitmapDrawable normalBackground;
    public final AnimatedView pressedView;
    public final BitmapDrawable pressedBackground;

    public TouchHighlightListener(AnimatedView normalView, BitmapDrawable normalBackground, AnimatedView pressedView, BitmapDrawable pressedBackground) {
        this.normalView = normalView;
        this.normalBackground = normalBackground;
        this.pressedView = pressedView;
        this.pressedBackground = pressedBackground;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Action 0 is ACTION_DOWN. The pressed view is stopped and hidden and the background
        // cleared, but only when a normal state exists to replace them.
        if (event.getAction() == 0) {
            if (this.normalView != null || this.normalBackground != null) {
                if (this.pressedView != null) {
                    this.pressedView.stop();
                    this.pressedView.setVisibility(4);
                }
                v.setBackground(null);
            }
            if (this.normalBackground != null) {
                v.setBackground(this.normalBackground);
            } else if (this.normalView != null) {
                // Visibility 0 is VISIBLE and 4 is INVISIBLE; the animating flag is set before
                // play starts.
                this.normalView.setVisibility(0);
                this.normalView.animating = true;
                this.normalView.play();
            }
        } else if (event.getAction() == 1) {
            boolean ok;
            float x = event.getX();
            float y = event.getY();
            // true when the touch is released inside the view
            if (x < 0.0f || x >= ((float) v.getWidth()) || y < 0.0f || y >= ((float) v.getHeight())) {
                ok = false;
            } else {
                ok = true;
            }
            if (ok) {
                if (this.pressedBackground != null) {
                    v.setBackground(this.pressedBackground);
                } else if (this.normalBackground != null) {
                    // With no pressed background, an inside release clears the normal background
                    // instead of leaving it in place.
                    v.setBackground(null);
                }
            }
            // The normal view is stopped and hidden on every release, whether inside or outside.
            if (this.normalView != null) {
                this.normalView.stop();
                this.normalView.setVisibility(4);
            }
            // The pressed view plays only after an inside release and when a normal state was
            // set.
            if ((this.normalView != null || this.normalBackground != null) && this.pressedView != null && ok) {
                this.pressedView.setVisibility(0);
                this.pressedView.animating = true;
                this.pressedView.play();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs.
        return false;
    }
}
