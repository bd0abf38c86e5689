package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import app.billing.BillingManager;
import app.data.ModsCache;
import app.model.ModItem;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.PicassoProvider;
import guns.mods.edition.R;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorbevex.evative.ui.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    @After
    public void reset() {
        ModsCache.currentMod = null;
        BillingManager.subscribed = null;
    }

    /** The details screen of a mod, reached through the nav graph; returns its banner frame. */
    private FrameLayout detailsBannerFrame() {
        // What the manifest merger would add from Picasso's own manifest.
        Robolectric.setupContentProvider(PicassoProvider.class);
        ModsCache.currentMod = new ModItem("Tank", "<p>A tank</p>", "", false, Collections.emptyList());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_container);
        host.getNavController().navigate(R.id.detailsFragment, null,
                new NavOptions.Builder().setPopUpTo(R.id.startFragment, true).build());
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.frameForBanner);
    }

    @Test
    public void bannerOnlyWhenAdsAreOn() {
        FrameLayout frame = detailsBannerFrame();
        assertEquals(1, frame.getChildCount());
        assertTrue(frame.getChildAt(0) instanceof AdView);

        BillingManager.subscribed = true;
        assertEquals(0, detailsBannerFrame().getChildCount());
    }
}
