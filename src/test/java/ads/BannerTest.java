/*
 * Checks that the details screen's banner frame holds an ad view only while the user is not
 * subscribed. Each check opens the details fragment afresh with a sample mod, so the subscription
 * state is read while the screen is being built.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import app.billing.BillingManager;
import app.data.ModsCache;
import app.model.ModItem;
import com.google.android.gms.ads.AdView;
import guns.mods.edition.R;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorbevex.evative.TestScreens;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    @After
    public void reset() {
        // JUnit runs this after each test, even when an assertion has failed.
        TestScreens.reset();
    }

    /** The details screen of a mod, reached through the nav graph; returns its banner frame. */
    private FrameLayout detailsBannerFrame() {
        TestScreens.picassoProvider();
        ModsCache.currentMod = new ModItem("Tank", "<p>A tank</p>", "", false, Collections.emptyList());
        return TestScreens.open(R.id.detailsFragment).requireActivity().findViewById(R.id.frameForBanner);
    }

    @Test
    public void bannerOnlyWhenAdsAreOn() {
        FrameLayout frame = detailsBannerFrame();
        assertEquals(1, frame.getChildCount());
        assertTrue(frame.getChildAt(0) instanceof AdView);

        // This is set before the second open so that the new screen is built as subscribed; the
        // first frame is not checked again.
        BillingManager.subscribed = true;
        assertEquals(0, detailsBannerFrame().getChildCount());
    }
}
