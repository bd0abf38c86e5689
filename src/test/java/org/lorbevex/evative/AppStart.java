/*
 * Starts the whole app under Robolectric with native graphics, as a manual run that prints and
 * saves rather than asserts. StandInServer is started first and is always stopped in the finally
 * block. The main activity is created from the manifest. The main looper is then driven in real
 * time until navigation leaves startFragment or 60 s pass. Each screen's visible text is printed,
 * and the final screen is drawn into a PNG.
 */
package org.lorbevex.evative;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import guns.mods.edition.R;
import server.StandInServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorbevex.evative.ui.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * README's start command (not part of the test run; surefire picks it only when named):
 * {@code mvn -B test -Dtest=AppStart}. Starts the app from its manifest (MyApp, then MainActivity)
 * with the stand-in server up, runs the main looper until the start screen has led on, prints the
 * texts on screen and saves a PNG of it ({@code -Dapp.start.png=...}, default target/app-start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private MainActivity activity;

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            // Android starts the manifest's providers with the process; Robolectric leaves them out.
            Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Half a second lets the start screen lay out before its texts are printed.
            runFor(500);
            show();

            long end = System.currentTimeMillis() + 60_000;
            // Stops at the first change of screen or after 60 s. A timeout is not an error here;
            // the start screen is then simply what gets printed and saved.
            while (destination().getId() == R.id.startFragment && System.currentTimeMillis() < end) {
                runFor(100);
            }
            // The next screen loads what it shows (lists, pictures) before it is printed.
            runFor(5_000);
            show();
            // The app.start.png system property chooses the file, and a relative path resolves
            // against the working directory.
            savePng(new File(System.getProperty("app.start.png", "target/app-start.png")));
        } finally {
            server.stop();
        }
    }

    /** Main-looper time and real time together: the app's background threads answer in real time. */
    private static void runFor(long millis) throws InterruptedException {
        // Advances both clocks: each turn runs 50 ms of looper time and sleeps 10 ms of real time.
        // Every call therefore lasts at least millis of wall time.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    private NavDestination destination() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_container);
        // Expects the container to hold a NavHostFragment that has a current destination.
        return host.getNavController().getCurrentDestination();
    }

    private void show() {
        // Prints the destination's resource entry name, such as startFragment.
        String name = activity.getResources().getResourceEntryName(destination().getId());
        System.out.println("=== Screen: " + name);
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // A view that is not visible is skipped together with its whole subtree, so only what is
        // on screen gets printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private void savePng(File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a zero size, before layout, would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // getAbsoluteFile gives even a bare file name a parent folder, and any missing folders are
        // created.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // The quality value is ignored by the lossless PNG format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== Saved " + file.getAbsolutePath() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
    }
}
