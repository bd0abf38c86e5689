/*
 * Drives the subscription offer screen and purchase handling against the app's real billing client
 * inside Robolectric, with no Play service behind it. SKU details are built from JSON and
 * published straight into BillingManager's static fields. Purchases are fed directly to
 * PurchaseUpdatesListener and AppListener. RecordingBillingClient, swapped in after each launch,
 * shows what the app asked of billing. Each test starts from filled caches and ends with
 * TestScreens.reset, because all of this state is static and would otherwise leak from one test
 * into the next.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import app.billing.PurchaseUpdatesListener;
import app.core.AppListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorbevex.evative.TestScreens;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import connection.BillingConnectionListener;
import guns.mods.edition.R;

/** The subscription offer (job 4) and purchases (job 15), with the real billing client and no Play service. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    /**
     * Response code 0 is the billing library's OK code. The last test shows that only this code
     * lets an empty purchase query change the subscription.
     */
    private static final BillingResult OK = BillingResult.newBuilder().setResponseCode(0).build();
    private FragmentActivity activity;
    private NavController nav;

    @Before
    public void setUp() {
        TestScreens.fillCaches();
    }

    @After
    public void reset() {
        TestScreens.reset();
    }

    /**
     * Builds SKU details from JSON the same way the library parses them. Period and trial are ISO
     * 8601 durations such as P1M or P2W, and an empty trial means no free trial.
     */
    private static SkuDetails details(String period, String trial) throws Exception {
        return new SkuDetails("{\"productId\":\"my_sub\",\"type\":\"subs\",\"price\":\"$4.99\","
                + "\"subscriptionPeriod\":\"" + period + "\",\"freeTrialPeriod\":\"" + trial + "\"}");
    }

    /** Billing's answer with SKU details, as loadSubscriptions publishes it. */
    private static void publish(SkuDetails details) {
        // Both fields are set, so code reading either of them sees the same details.
        BillingManager.selectedSkuDetails = details;
        // setValue notifies observers at once on the main thread where Robolectric tests run. That
        // is why an offer that is already open shows new details without any looper time.
        BillingManager.skuDetailsLiveData.setValue(details);
    }

    /** Purchase state 0 is a paid purchase, 4 a pending one. */
    private static Purchase purchase(int state, boolean acknowledged) throws Exception {
        return new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"my_sub\",\"purchaseState\":" + state
                + ",\"purchaseToken\":\"token-1\",\"acknowledged\":" + acknowledged + "}", "signature");
    }

    /** Billing work hops to the IO threads and back, and the start flow takes real time too. */
    private static void idleUntil(BooleanSupplier done, long wallMs) throws InterruptedException {
        // Polls done against the real clock, idling the main looper 50 ms at a time so posted
        // results get delivered. On timeout it simply returns and leaves the caller's assertion to
        // fail.
        long end = System.currentTimeMillis() + wallMs;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            // The sleep gives background threads real time to post their results between looper
            // turns.
            Thread.sleep(10);
        }
    }

    /** MainActivity from the manifest; its client stays real, with launches and acknowledgements recorded. */
    private RecordingBillingClient launch() {
        NavHostFragment host = TestScreens.launch();
        activity = host.requireActivity();
        nav = host.getNavController();
        // Wraps whatever client MainActivity created during setup and installs the wrapper in its
        // place, so only calls made after launch are recorded.
        RecordingBillingClient client = new RecordingBillingClient(BillingManager.billingClient);
        BillingManager.billingClient = client;
        return client;
    }

    /** The offer, where the start screen leads when not subscribed. */
    private View openOffer() {
        launch();
        // Navigates at once instead of waiting for the start screen to lead on by itself.
        TestScreens.moveOn(nav, R.id.subOverlayFragment);
        assertEquals(R.id.subOverlayFragment, destination());
        // The root view lets later lookups by id reach the whole window, not only the offer
        // fragment.
        return activity.findViewById(R.id.tryForFree).getRootView();
    }

    private int destination() {
        return nav.getCurrentDestination().getId();
    }

    private static String disclaimer(View offer) {
        return ((TextView) offer.findViewById(R.id.disclaimer)).getText().toString();
    }

    @Test
    public void offerShowsDetailsStartsFlowAndCloses() throws Exception {
        publish(details("P1M", "P2W"));
        View offer = openOffer();
        // Trial P2W with period P1M must give the prefix "2 weeks free, then $4.99 per month. ".
        // The assert message shows the actual text on failure.
        assertTrue(disclaimer(offer), disclaimer(offer).startsWith("2 weeks free, then $4.99 per month. "));

        offer.findViewById(R.id.tryForFree).performClick();
        ShadowLooper.idleMainLooper();
        // The client is asked to launch the flow; with no Play service it refuses and the offer stays.
        assertEquals(1, ((RecordingBillingClient) BillingManager.billingClient).launches.get());
        // Requesting the flow marks the purchase state pending, even though the real client then
        // refuses to launch it.
        assertEquals(Purchase.PurchaseState.PENDING, BillingManager.state);
        assertEquals(R.id.subOverlayFragment, destination());

        offer.findViewById(R.id.close).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.modsFragment, destination());
    }

    @Test
    public void backClosesOfferToModsList() {
        openOffer();
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.modsFragment, destination());
    }

    @Test
    public void withoutDetailsOfferClosesToModsList() throws Exception {
        openOffer();
        // Play says the client is ready; the real client then gives no SKU details.
        new BillingConnectionListener().onBillingSetupFinished(OK);
        // Allows up to 40 s of real time for the connection's SKU query to come back empty and for
        // the offer to close itself.
        idleUntil(() -> destination() == R.id.modsFragment, 40_000);
        assertEquals(R.id.modsFragment, destination());
    }

    @Test
    public void trialLabelRules() throws Exception {
        View offer = openOffer();
        // A count of 1 uses the singular ("P1D" becomes "1 day"). An empty trial gives no prefix.
        // A combined duration such as P1Y2M is not labelled, so it also gives no prefix.
        String[][] cases = {
                {"P3D", "3 days free, then "}, {"P1D", "1 day free, then "},
                {"P1M", "1 month free, then "}, {"", ""}, {"P1Y2M", ""},
        };
        for (String[] c : cases) {
            // Republishing while the same offer stays open checks that the disclaimer follows
            // every new value.
            publish(details("P1M", c[0]));
            assertTrue(c[0] + ": " + disclaimer(offer), disclaimer(offer).startsWith(c[1] + "$4.99 per month. "));
        }
    }

    @Test
    public void periodLabelRules() throws Exception {
        // Relies on reset having cleared the published details; with none published the label is
        // empty.
        assertEquals("", BillingManager.getPeriodLabel());
        // A count of 1 drops the number ("P1W" becomes "week"), larger counts are pluralised
        // ("P6M" becomes "6 months"), and a mixed duration gives an empty label.
        String[][] cases = {
                {"P1W", "week"}, {"P2W", "2 weeks"}, {"P1M", "month"}, {"P6M", "6 months"},
                {"P1D", "day"}, {"P3D", "3 days"}, {"P1Y2M", ""},
        };
        for (String[] c : cases) {
            publish(details(c[0], ""));
            assertEquals(c[0], c[1], BillingManager.getPeriodLabel());
        }
    }

    @Test
    public void purchaseSubscribesIsAcknowledgedOnceAndStartLeadsToModsList() throws Exception {
        RecordingBillingClient client = launch();
        // A paid, unacknowledged purchase. The subscribed flag is set synchronously, but the
        // acknowledgement goes through background work, hence the wait that follows.
        new PurchaseUpdatesListener(1).onPurchasesUpdated(OK, List.of(purchase(0, false)));
        assertEquals(Boolean.TRUE, BillingManager.subscribed);
        idleUntil(() -> !client.acknowledgedTokens.isEmpty(), 5_000);
        // Play reports it again, acknowledged now: no second acknowledgement.
        new PurchaseUpdatesListener(1).onPurchasesUpdated(OK, List.of(purchase(0, true)));
        // The condition is never true, so this waits the full second and gives any second
        // acknowledgement time to arrive before the list is checked.
        idleUntil(() -> false, 1_000);
        assertEquals(List.of("token-1"), client.acknowledgedTokens);

        // A fresh launch for a subscribed user, whose start screen must lead to the mods list
        // rather than to the offer.
        launch();
        idleUntil(() -> destination() == R.id.modsFragment, 40_000);
        assertEquals(R.id.modsFragment, destination());
    }

    @Test
    public void pendingPurchaseIsNeitherSubscriptionNorAcknowledged() throws Exception {
        RecordingBillingClient client = launch();
        new PurchaseUpdatesListener(1).onPurchasesUpdated(OK, List.of(purchase(4, false)));
        // Waits the full second so that any acknowledgement would have arrived before the empty
        // list is asserted.
        idleUntil(() -> false, 1_000);
        assertNull(BillingManager.subscribed);
        assertEquals(List.of(), client.acknowledgedTokens);
    }

    @Test
    public void purchaseQueryWithoutPurchasesEndsSubscription() {
        BillingManager.subscribed = true;
        // A query answered with a non-OK code must leave the known subscription alone. Only a
        // successful query that returns no purchases ends it.
        new AppListener().onQueryPurchasesResponse(BillingResult.newBuilder().setResponseCode(6).build(), List.of());
        assertEquals(Boolean.TRUE, BillingManager.subscribed);
        new AppListener().onQueryPurchasesResponse(OK, List.of());
        assertEquals(Boolean.FALSE, BillingManager.subscribed);
    }
}
