package startup

import kotlinx.coroutines.delay
import org.lorbevex.evative.ui.start.StartFragment

suspend fun StartFragment.ProgressCoroutine(delayMedium: Long, fragment: StartFragment, progressIncrement: Int) {
    delay(delayMedium)
    with(fragment.startScreenBinding) {
        progressBar.progress += progressIncrement
        // Reaching or passing max stops stepping and marks consent given before navigating.
        if (progressBar.progress < progressBar.max) {
            fragment.updateProgress()
        } else {
            fragment.consentGiven = true
            fragment.navigateWhenReady()
        }
    }
}
