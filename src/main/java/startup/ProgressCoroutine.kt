/*
 * One step of the start screen's progress bar: it waits delayMedium, adds progressIncrement, then
 * either calls updateProgress or sets progressDone and calls navigateWhenReady.
 */
package startup

import kotlinx.coroutines.delay
import org.lorbevex.evative.ui.start.StartFragment
import functions.TaskBlock
import kotlin.coroutines.Continuation

class ProgressCoroutine(val delayMedium: Long, val fragment: StartFragment, val progressIncrement: Int, completion: Continuation<*>?) : TaskBlock {
    override suspend fun invoke() {
    delay(delayMedium)
    with(fragment.startScreenBinding) {
        // ProgressBar clamps progress to its max, so with max 100, progress 90 and increment 15
        // the bar reads 100 and takes the done branch.
        progressBar.progress += progressIncrement
        // Reaching or passing max stops stepping and marks the progress done before navigating.
        if (progressBar.progress < progressBar.max) {
            fragment.updateProgress()
        } else {
            fragment.progressDone = true
            fragment.navigateWhenReady()
        }
    }
}
}
