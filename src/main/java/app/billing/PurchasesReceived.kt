/*
 * Sets BillingManager.subscribed from a batch of purchases, then starts processPurchase for each
 * one on a main-thread scope.
 */
package app.billing

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Takes the purchases that the billing client reports. A paid purchase makes the user a
 * subscriber; a complete list (the purchase query's answer) without one makes them not one. Each
 * purchase then goes to processPurchase.
 */
fun receivePurchases(purchases: List<Purchase>, complete: Boolean) {
    val paid = purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
    // For example, an empty complete list sets false, while a partial list holding only a pending
    // purchase leaves the value unchanged.
    if (paid || complete) {
        BillingManager.subscribed = paid
    }
    for (purchase in purchases) {
        MainScope().launch { processPurchase(purchase) }
    }
}
