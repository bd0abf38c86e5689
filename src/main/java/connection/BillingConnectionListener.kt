/*
 * The billing client calls this when its connection is set up. Only a successful setup starts
 * loading the subscriptions, in a coroutine on the main thread.
 */
package connection

import app.billing.loadSubscriptions
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** Waits for the billing client's connection; once the client is ready the subscriptions are loaded. */
class BillingConnectionListener : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Any other answer (no Play service, billing unavailable) leaves the offer without details.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // onBillingSetupFinished is a plain callback, so the suspend call needs a coroutine to
            // run in; MainScope runs it on the main dispatcher.
            MainScope().launch { loadSubscriptions() }
        }
    }

    override fun onBillingServiceDisconnected() {
    }
}
