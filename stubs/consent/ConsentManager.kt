// Stands in for the ad consent service (no such SDK is served here): consent is known at once and
// a request answers at once.
package consent

import android.content.Context

object ConsentManager {
    @JvmStatic
    var consent: Boolean? = true

    @JvmStatic
    fun request(context: Context, callback: (Boolean) -> Unit) {
        callback(true)
    }
}
