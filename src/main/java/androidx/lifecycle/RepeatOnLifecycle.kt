/*
 * Wraps a lifecycle, a target state and a block as a suspend function, and on each call hands them
 * to RepeatOnLifecycleBlock on the main dispatcher.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [block] each time [lifecycle] reaches [state] and cancels it each time it falls below, until
 * the lifecycle is destroyed (as lifecycle-runtime-ktx 2.4's repeatOnLifecycle does).
 */
class RepeatOnLifecycle(
    val lifecycle: Lifecycle,
    val state: Lifecycle.State,
    val block: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * Returns only when RepeatOnLifecycleBlock returns, so the caller stays suspended for the
     * whole repeat.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Lifecycle observers must be added on the main thread. Immediate avoids a redispatch when
        // already on it.
        withContext(Dispatchers.Main.immediate, RepeatOnLifecycleBlock(lifecycle, state, scope, block))
    }
}
