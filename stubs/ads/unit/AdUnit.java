// Stand-in for the Tapjoy SDK TJAdUnit, used only by the SDK fragments BackgroundWorker, VideoSeekListener and WebViewHolder.
package ads.unit;

import android.media.MediaPlayer;
import android.os.Handler;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.VideoView;

import com.tapjoy.TJAdUnitActivity;

/**
 * Its MediaPlayer callbacks do nothing, and onError's false tells MediaPlayer the error went
 * unhandled, so MediaPlayer then calls onCompletion.
 */
public class AdUnit implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener {
    public boolean constructed;
    public boolean contentLoading;
    public AdWebView backgroundWebView;
    public AdWebView webView;
    public WebViewClient webViewClient;
    public WebChromeClient webChromeClient;
    public VideoView videoView;
    public AdUnitCallback callback;
    public PlayerController playerController;
    public TJAdUnitActivity activity;
    public Handler handler;
    public Runnable seekRunnable;
    public int volume;
    public int maxVolume;
    public boolean muted;

    @Override
    public void onCompletion(MediaPlayer player) {
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
    }
}
