/*
 * Handles the end of a video seek for an ad unit: it cancels the ad unit's pending seek runnable
 * on its handler, then forwards the three values given at construction to the player controller's
 * seek-completed callback.
 */
package ads.unit;

import android.media.MediaPlayer;

public final class VideoSeekListener implements MediaPlayer.OnSeekCompleteListener {
    public final AdUnit adUnit;
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;

    public VideoSeekListener(AdUnit adUnit, int firstValue, int secondValue, int thirdValue) {
        this.adUnit = adUnit;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        adUnit.handler.removeCallbacks(adUnit.seekRunnable);
        this.adUnit.playerController.onSeekCompleted(this.firstValue, this.secondValue, this.thirdValue);
    }
}
