/*
 * Robolectric unit tests for standalone helpers: the volume share an ad unit reports, the
 * highlight shown on press and release, a POST body reaching a local server byte for byte, and the
 * swipe-dismiss action. Each test builds its input by hand and checks the visible result, such as
 * a background, a position or the received bytes, rather than internal state. Since none of them
 * reaches a remote host, they run offline and in any order.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.unit.AdUnit;
import ads.unit.HttpResponse;
import ads.unit.WebViewHolder;
import app.model.AnimatedView;
import app.model.TouchHighlightListener;
import app.typing.TapjoyHelper;
import contract.CompositeCallbackHolder;

/** The ad-SDK pieces that no job runs through, on plain input. */
@RunWith(RobolectricTestRunner.class)
public class SdkFragmentsTest {
    /**
     * The Robolectric application, used to build the views and resources in these tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void volumeIsAShareOfTheMaximum() {
        AdUnit unit = new AdUnit();
        unit.volume = 5;
        unit.maxVolume = 10;
        // A volume of 5 out of 10 gives 0.5, reported as a string with two decimals, so this also
        // checks the format.
        assertEquals("0.50", new WebViewHolder(unit, 0).getVolumeArgs().get("currentVolume"));
    }

    @Test
    public void releaseInsideTheViewRestoresTheRestingLook() {
        View view = new View(context);
        // The view is laid out at 100 by 100 so that the touch at 50,50 falls inside it.
        view.layout(0, 0, 100, 100);
        AnimatedView resting = new AnimatedView(context);
        BitmapDrawable highlight = new BitmapDrawable(context.getResources(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        BitmapDrawable normal = new BitmapDrawable(context.getResources(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        TouchHighlightListener listener = new TouchHighlightListener(null, highlight, resting, normal);

        // On press, the view takes the highlight background and the resting view hides.
        listener.onTouch(view, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        assertSame(highlight, view.getBackground());
        assertEquals(View.INVISIBLE, resting.getVisibility());
        // On release at the same inside point 10 ms later, the normal background and the resting
        // view come back.
        listener.onTouch(view, MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 50, 50, 0));
        assertSame(normal, view.getBackground());
        assertEquals(View.VISIBLE, resting.getVisibility());
    }

    @Test
    public void postSendsNonAsciiContentWhole() throws Exception {
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        // Port 0 lets the system pick a free port, which is read back from getAddress; binding to
        // loopback keeps the server on this machine.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().transferTo(received);
            // A length of -1 sends a response with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            // "café" is four characters but five UTF-8 bytes, so the check fails if the body is
            // sized by characters or written in another charset.
            HttpResponse response = TapjoyHelper.request("http://localhost:" + server.getAddress().getPort(), "/event", 1, "text/plain", "café");
            assertEquals(200, response.statusCode);
            assertEquals("café", received.toString(StandardCharsets.UTF_8));
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void swipeDismissActionSlidesTheViewOutAndTellsTheListener() {
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        View[] dismissed = new View[1];
        behavior.setListener(new SwipeDismissBehavior.OnDismissListener() {
            @Override
            public void onDismiss(View view) {
                dismissed[0] = view;
            }

            @Override
            public void onDragStateChanged(int state) {
            }
        });
        View view = new View(context);
        // A width of 300 from left 0 sets how far the view must slide.
        view.layout(0, 0, 300, 50);

        assertTrue(new CompositeCallbackHolder(behavior).onSwipeDismiss(view));
        // Direction 0 in a left-to-right layout: the view moves right by its width.
        assertEquals(300, view.getLeft());
        // After the action the view is fully transparent, and the listener set above has been
        // given this same view, so the dismissal went through the behavior's listener.
        assertEquals(0f, view.getAlpha(), 0f);
        assertSame(view, dismissed[0]);
    }
}
