package startup

import kotlinx.coroutines.delay
import org.lorbevex.evative.ui.start.StartFragment
import consent.ConsentManager

suspend fun StartFragment.WaitStatusCoroutine(fragment: StartFragment) {

    // Any non-null consent, true or false, ends the 110 ms polling.
    while (ConsentManager.consent == null) {
        delay(110)
    }

    fragment.adsInitialized = true
    fragment.navigateWhenReady()
}
