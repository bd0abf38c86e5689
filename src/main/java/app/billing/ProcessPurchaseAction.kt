/*
 * Passes each purchase to BillingManager.handlePurchase for notification and acknowledgement.
 */
package app.billing

import com.android.billingclient.api.Purchase

suspend fun processPurchase(purchase: Purchase) {
    BillingManager.handlePurchase(purchase)
}
