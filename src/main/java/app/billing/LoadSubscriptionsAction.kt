/*
 * Queries the billing client for the one subscription SKU and keeps the first result, or null, in
 * BillingManager. It then posts that result to the live data and runs subsPurchaseQuery on the IO
 * dispatcher.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.querySkuDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadSubscriptions() {
    val skuList: MutableList<String> = ArrayList()
    skuList.add("my_sub")

    val params =
        SkuDetailsParams.newBuilder().apply {
            setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
        }
    val skuDetailsResult = withContext(Dispatchers.IO) {
        BillingManager.billingClient.querySkuDetails(params.build())
    }
    val skuDetailsList = skuDetailsResult.skuDetailsList
    BillingManager.selectedSkuDetails =
        if (skuDetailsList.isNullOrEmpty()) {
            null
        } else {
            skuDetailsList[0]
        }
    // postValue can be called off the main thread; observers receive the value later on the main
    // thread.
    BillingManager.skuDetailsLiveData.postValue(BillingManager.selectedSkuDetails)

    withContext(Dispatchers.IO) {
        subsPurchaseQuery()
    }
}
