/*
 * After delayTimeMs, marks data as loaded and then calls navigateWhenReady on the fragment.
 */
package startup

import kotlinx.coroutines.delay
import org.lorbevex.evative.ui.start.StartFragment

suspend fun DelayedFlagCoroutine(delayTimeMs: Long, fragment: StartFragment) {
    // Wait
    delay(delayTimeMs)
    fragment.dataLoaded = true

    fragment.navigateWhenReady()
}
