/*
 * Forwards the purchases from a completed billing flow to receivePurchases as a partial list, so
 * they can make the user a subscriber but never clear that state.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

/** A billing listener whose behaviour is chosen by idx. */
class PurchaseUpdatesListener(@JvmField val idx: Int) : PurchasesUpdatedListener {

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        when (idx) {
            else -> {
                // 1, MainActivity's client: purchases made through the billing flow. A refused or
                // cancelled flow brings no purchases and changes nothing.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    // complete is false because a flow reports only what it just bought, so a list
                    // without a paid purchase leaves subscribed as it was.
                    receivePurchases(purchases, complete = false)
                }
            }
        }
    }
}
