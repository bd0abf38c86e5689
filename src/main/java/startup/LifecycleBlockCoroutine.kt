/*
 * Runs a TaskBlock on the main dispatcher only while the fragment is at least RESUMED.
 * whenStateAtLeast pauses the block when the lifecycle drops below that state and cancels it when
 * the lifecycle is destroyed.
 */
package startup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.lorbevex.evative.ui.start.StartFragment
import functions.TaskBlock
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LifecycleBlockCoroutine(
    val fragment: StartFragment,
    val block: TaskBlock,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // Main.immediate runs without re-dispatching when the caller is already on the main thread.
    withContext(Dispatchers.Main.immediate) {
        fragment.lifecycle.whenStateAtLeast(Lifecycle.State.RESUMED) { block() }
    }
}
}
