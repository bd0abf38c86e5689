/*
 * Polls ConsentManager.consent every 110 ms until it is non-null, then branches on that same read
 * value. If consent is true, it runs DelayedFlagCoroutine under a new job and requests consent,
 * setting adsInitialized and calling navigateWhenReady in the callback; otherwise it only sets
 * dataLoaded.
 */
package startup

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.lorbevex.evative.ui.start.StartFragment
import consent.ConsentManager
import functions.TaskBlock
import kotlin.coroutines.Continuation

class CheckStatusCoroutine(val fragment: StartFragment, completion: Continuation<*>?) : TaskBlock {
    override suspend fun invoke() {
    // Poll until the consent state is known, then act on that same value
    var consent = ConsentManager.consent
    while (consent == null) {
        delay(110)
        consent = ConsentManager.consent
    }
    if (consent == true) {
        val delayTime = StartFragment.startDelayMs
        // The new Job is stored in fragment.checkJob before launching, so the fragment holds the
        // job the delay runs under.
        fragment.checkJob = Job()
        fragment.launchTask(fragment.checkJob) { DelayedFlagCoroutine(delayTime, fragment) }
        ConsentManager.request(fragment.requireContext()) { consentAllowed ->
            fragment.adsInitialized = true
            fragment.navigateWhenReady()
        }
    } else {
        fragment.dataLoaded = true
    }
}
}
