/*
 * Shared billing state for the app: loaded subscription details, a callback run on purchase
 * updates, and the billing client. The billing client must be assigned before any purchase is
 * handled or subscriptions are loaded. handlePurchase first runs the callback on the main thread,
 * then acknowledges purchased, unacknowledged purchases on the IO dispatcher. getPeriodLabel turns
 * the loaded subscription period into a localized label.
 */
package app.billing

import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.acknowledgePurchase
import guns.mods.edition.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.lorbevex.evative.MyApp

object BillingManager {
    /**
     * loadSubscriptions posts the first queried SKU, or null, here; getPeriodLabel reads its
     * current value.
     */
    @JvmField var skuDetailsLiveData = MutableLiveData<SkuDetails?>()
    @JvmField var onPurchaseUpdate: () -> Unit = Callbacks.defaultAction
    @JvmField var subscribed: Boolean? = null
    @JvmField var selectedSkuDetails: SkuDetails? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingClient

    /** The purchase state that a click on "try for free" sets before the billing flow starts. */
    @JvmField var state: Int = Purchase.PurchaseState.UNSPECIFIED_STATE

    /**
     * The callback fires for every purchase state, including pending ones, before any
     * acknowledgement is attempted.
     */
    suspend fun handlePurchase(purchase: Purchase) {
        withContext(Dispatchers.Main) {
            onPurchaseUpdate()
        }
        // Only purchased, not yet acknowledged purchases are acknowledged; any result from the
        // acknowledge call is not used.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams =
                    AcknowledgePurchaseParams
                        .newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                withContext(Dispatchers.IO) {
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams.build())

                }
            }
        }
    }

    @JvmStatic
    fun getPeriodLabel(): String {
        // Returns an empty label when no subscription details have been loaded.
        if (skuDetailsLiveData.value == null) {
            return ""
        }
        val details = skuDetailsLiveData.value!!
        var period = ""
        // The period looks like "P1W": the number sits between the leading "P" and the unit letter
        val skuPeriod = details.subscriptionPeriod.drop(1).dropLast(1).toIntOrNull()
        if (skuPeriod != null) {
            period = if (details.subscriptionPeriod.last().toString() == "W") {
                if (skuPeriod == 1) {
                    MyApp.instance.getString(R.string.week)
                } else {
                    // The count is passed both to pick the plural form and as its format argument,
                    // so "P2W" picks the plural weeks string for 2.
                    MyApp.instance.resources.getQuantityString(
                        R.plurals.plu_weeks, skuPeriod, skuPeriod
                    )
                }
            } else if (details.subscriptionPeriod.last().toString() == "M") {
                if (skuPeriod == 1) {
                    MyApp.instance.getString(R.string.month)
                } else {
                    MyApp.instance.resources.getQuantityString(
                        R.plurals.plu_months, skuPeriod, skuPeriod
                    )
                }
            } else {
                // Any final letter other than W or M uses the day strings.
                if (skuPeriod == 1) {
                    MyApp.instance.getString(R.string.day)
                } else {
                    MyApp.instance.resources.getQuantityString(
                        R.plurals.plu_days, skuPeriod, skuPeriod
                    )
                }
            }
        }
        return period
    }
}
