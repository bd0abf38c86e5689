/*
 * A suspend function object that takes a scope. invoke switches to the main dispatcher, runs
 * callback there with work as the parent job, and returns once callback finishes.
 */
package tasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * The work AppLifecycleListener.onSTART launches off the main thread: it runs [callback] (the ad
 * on coming to the foreground) back on the main thread, as part of [work], since views and
 * activities are touched there.
 */
class TaskBlock(
    private val work: Job,
    private val callback: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Adding work to the context makes this block a child of that job, so cancelling work
        // cancels it. The result of callback is dropped.
        withContext(Dispatchers.Main + work) { callback() }
    }
}
