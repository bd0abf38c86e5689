/*
 * Waits, checking every 110 ms, until consent is decided either way, then sets adsInitialized and
 * calls navigateWhenReady.
 */
package startup

import kotlinx.coroutines.delay
import org.lorbevex.evative.ui.start.StartFragment
import consent.ConsentManager
import functions.TaskBlock
import kotlin.coroutines.Continuation

class WaitStatusCoroutine(val fragment: StartFragment, completion: Continuation<*>?) : TaskBlock {
    override suspend fun invoke() {

    while (ConsentManager.consent == null) {
        delay(110)
    }

    fragment.adsInitialized = true
    fragment.navigateWhenReady()
}
}
