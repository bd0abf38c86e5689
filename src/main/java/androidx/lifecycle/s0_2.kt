package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class s0_2(
    val lifecycle: Lifecycle,
    val state: Lifecycle.State,
    val block: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Lifecycle observers must be added on the main thread. Immediate avoids a redispatch when
        // already on it.
        withContext(Dispatchers.Main.immediate, r0_2(lifecycle, state, scope, block))
    }
}
