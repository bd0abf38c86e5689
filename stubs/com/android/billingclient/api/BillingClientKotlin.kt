// Stands in for billing-ktx 4.0.0 (not served here): its suspend helpers hand on to the real client.
package com.android.billingclient.api

import kotlinx.coroutines.CompletableDeferred

data class SkuDetailsResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)

suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult {
    val deferred = CompletableDeferred<SkuDetailsResult>()
    querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
        deferred.complete(SkuDetailsResult(billingResult, skuDetailsList))
    }
    return deferred.await()
}

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult {
    val deferred = CompletableDeferred<BillingResult>()
    acknowledgePurchase(params) { deferred.complete(it) }
    return deferred.await()
}
