/*
 * One object serves four callers: the Yandex Mobile Ads start-up, the Volley update check's
 * success and failure, and the billing purchase query. Only two callbacks change state. A
 * successful response is stored in CheckState.checkData, and an OK query answer hands the full
 * purchase list to receivePurchases as complete. The other callbacks only log.
 */
package app.core;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.yandex.mobile.ads.common.InitializationListener;

import java.util.List;

import config.CheckState;

import org.lorbevex.evative.core.CheckData;

import app.billing.PurchasesReceivedKt;

/** The app's listener for several callers. */
public final class AppListener implements PurchasesResponseListener, InitializationListener,
        Response.Listener<CheckData>, Response.ErrorListener {

    /** Yandex Mobile Ads has started (MyApp); nothing waits for it. */
    @Override
    public void onInitializationCompleted() {
        Log.d("AppListener", "Yandex Mobile Ads initialised");
    }

    /** The update check's answer (MainActivity), kept for the start screen. */
    @Override
    public void onResponse(CheckData response) {
        // Stored as given, with a later response replacing an earlier one.
        CheckState.checkData = response;
    }

    /**
     * The update check failed: checkData stays null, which the start screen reads as no update
     * to offer, so the start goes on.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.w("AppListener", "Update check failed", error);
    }

    /** The subscription purchase query's answer; it lists every purchase the user holds. */
    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        // A failed query says nothing about the subscription, so it changes nothing.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // complete is true, so an OK answer without a paid purchase sets subscribed to false.
            // For example, an OK answer with an empty list does this.
            PurchasesReceivedKt.receivePurchases(purchases, true);
        }
    }
}
