/*
 * Wraps an existing BillingClient and forwards every call to it unchanged. Along the way it counts
 * billing-flow launches and keeps the purchase token of each acknowledgement request. Tests swap
 * it into BillingManager.billingClient after the activity has started, so the app's own calls pass
 * through it and the counters can be read afterwards.
 */
package app.billing;

import android.app.Activity;

import com.android.billingclient.api.*;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/** The app's real billing client, with the flows launched and purchases acknowledged written down. */
public final class RecordingBillingClient extends BillingClient {
    /**
     * Every override delegates to this client and the wrapper keeps no billing state of its own,
     * so connection, readiness and query answers are all the wrapped client's.
     */
    public final BillingClient real;
    public final AtomicInteger launches = new AtomicInteger();
    /**
     * The list is copy-on-write so the test thread can read it while billing work on other threads
     * adds to it. Duplicates are kept, so a token acknowledged twice shows up as two entries.
     */
    public final List<String> acknowledgedTokens = new CopyOnWriteArrayList<>();

    public RecordingBillingClient(BillingClient real) {
        this.real = real;
    }

    @Override public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // The launch is counted before delegating, so a launch that the wrapped client refuses
        // still counts.
        launches.incrementAndGet();
        return real.launchBillingFlow(activity, params);
    }

    @Override public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        acknowledgedTokens.add(params.getPurchaseToken());
        real.acknowledgePurchase(params, listener);
    }

    @Override public int getConnectionState() { return real.getConnectionState(); }
    @Override public BillingResult isFeatureSupported(String feature) { return real.isFeatureSupported(feature); }
    @Override public Purchase.PurchasesResult queryPurchases(String type) { return real.queryPurchases(type); }
    @Override public void consumeAsync(ConsumeParams p, ConsumeResponseListener l) { real.consumeAsync(p, l); }
    @Override public void endConnection() { real.endConnection(); }
    @Override public void launchPriceChangeConfirmationFlow(Activity a, PriceChangeFlowParams p, PriceChangeConfirmationListener l) { real.launchPriceChangeConfirmationFlow(a, p, l); }
    @Override public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener l) { real.queryPurchaseHistoryAsync(type, l); }
    @Override public void queryPurchasesAsync(String type, PurchasesResponseListener l) { real.queryPurchasesAsync(type, l); }
    @Override public void querySkuDetailsAsync(SkuDetailsParams p, SkuDetailsResponseListener l) { real.querySkuDetailsAsync(p, l); }
    @Override public void startConnection(BillingClientStateListener l) { real.startConnection(l); }
    @Override public boolean isReady() { return real.isReady(); }
}
