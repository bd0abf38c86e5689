package startup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.lorbevex.evative.ui.start.StartFragment

suspend fun StartFragment.LifecycleBlockCoroutine(
    fragment: StartFragment,
    block: suspend () -> Unit
) {
    // Main.immediate skips a redispatch when already on the main thread; block pauses below
    // RESUMED.
    withContext(Dispatchers.Main.immediate) {
        fragment.lifecycle.whenStateAtLeast(Lifecycle.State.RESUMED) { block() }
    }
}
