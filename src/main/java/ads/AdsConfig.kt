package ads

import app.billing.BillingManager

/** Whether the app shows ads: subscribers see none. */
object AdsConfig {
    /** Ads are on unless the purchases say the user is subscribed (an unknown state counts as not). */
    @JvmStatic
    val enabled: Boolean?
        get() = BillingManager.subscribed != true
}
