/*
 * Tests the rating dialog that opens when back is pressed on the mods list: choosing stars,
 * rating, and cancelling. backOnModsList opens the mods screen, presses back and returns the
 * dialog fragment's view, which the tests then click on. Every click and back press idles the main
 * looper so the handlers and navigation have run before the assertions. Star images are checked
 * through Robolectric's record of the drawable resource each was created from, and
 * RatingState.selectedStars must agree with them.
 */
package org.lorbevex.evative.ui.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorbevex.evative.TestScreens;
import org.robolectric.RobolectricTestRunner;

import app.model.RatingState;
import guns.mods.edition.R;

@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {
    /**
     * Ordered first to fifth, so index i is star i + 1; assertRated depends on that order.
     */
    private static final int[] STARS = {R.id.imageViewStarFirst, R.id.imageViewStarSecond, R.id.imageViewStarThird,
            R.id.imageViewStarFourth, R.id.imageViewStarFifth};

    private FragmentActivity activity;
    private NavController nav;

    @Before
    public void fillCaches() {
        TestScreens.fillCaches();
    }

    @After
    public void reset() {
        TestScreens.reset();
    }

    /** MainActivity on the mods list, then back: the rating dialog's view. */
    private View backOnModsList() {
        NavHostFragment host = TestScreens.open(R.id.modsFragment);
        activity = host.requireActivity();
        nav = host.getNavController();
        back();
        assertEquals(R.id.ratingDialog, nav.getCurrentDestination().getId());
        // The dialog is a child of the NavHostFragment and has no id, so it is found by type; if
        // none is present the test fails.
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (fragment instanceof RatingDialog) {
                return fragment.requireView();
            }
        }
        throw new AssertionError("no rating dialog");
    }

    private void back() {
        // Goes through the dispatcher so registered back callbacks run, as with a real back press.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    /**
     * Stars with an index below count must show star_rated and the rest star_unrated; for count 3,
     * stars 1 to 3 are rated and 4 and 5 are not.
     */
    private static void assertRated(View dialog, int count) {
        for (int i = 0; i < STARS.length; i++) {
            ImageView star = dialog.findViewById(STARS[i]);
            assertEquals("star " + (i + 1), i < count ? R.drawable.star_rated : R.drawable.star_unrated,
                    shadowOf(star.getDrawable()).getCreatedFromResId());
        }
        assertEquals(count, RatingState.selectedStars);
    }

    @Test
    public void backOnModsListAsksForARatingAndRateOpensTheStorePage() {
        View dialog = backOnModsList();
        // With no star chosen, rate does nothing: the dialog stays and no Intent is started.
        click(dialog, R.id.textViewRate);
        assertEquals(R.id.ratingDialog, nav.getCurrentDestination().getId());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // After a fourth star is chosen, rate opens the store page and the dialog closes back to
        // the mods list.
        click(dialog, R.id.imageViewStarFourth);
        click(dialog, R.id.textViewRate);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=guns.mods.edition", intent.getDataString());
        assertEquals(R.id.modsFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void aStarRatesItselfAndThoseBeforeItAndCancelCloses() {
        View dialog = backOnModsList();
        assertRated(dialog, 0);
        click(dialog, R.id.imageViewStarThird);
        assertRated(dialog, 3);
        // Choosing a lower star lowers the rating: after the third, the first leaves one star
        // rated.
        click(dialog, R.id.imageViewStarFirst);
        assertRated(dialog, 1);

        click(dialog, R.id.textViewCancel);
        assertEquals(R.id.modsFragment, nav.getCurrentDestination().getId());
        // The rating is asked for once a run: the next back goes on past the mods list.
        back();
        assertEquals(R.id.modsFragment, nav.getCurrentDestination().getId());
        // The second back press is not taken by the dialog, so it falls through to the activity,
        // which finishes while the mods list stays current.
        assertTrue(activity.isFinishing());
    }
}
