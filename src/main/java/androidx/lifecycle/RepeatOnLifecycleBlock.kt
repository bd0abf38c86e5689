/*
 * Registers a lifecycle observer that launches block in scope each time the lifecycle moves up to
 * minState and cancels it each time it moves back below. It then stays suspended until the
 * ON_DESTROY branch resumes it or the caller is cancelled. A mutex makes each new run wait until
 * the cancelled previous one has finished. The observer callbacks and the finally step expect the
 * main thread, which RepeatOnLifecycle provides.
 */
package androidx.lifecycle

import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** RepeatOnLifecycle's work on the main thread: the observer that starts and cancels the block. */
class RepeatOnLifecycleBlock(
    val lifecycle: Lifecycle,
    val minState: Lifecycle.State,
    val scope: CoroutineScope,
    val block: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(contextScope: CoroutineScope) {
        // A destroyed lifecycle never sends ON_DESTROY again, so waiting below would never resume;
        // return at once instead.
        if (lifecycle.currentState === Lifecycle.State.DESTROYED) return
        // Declared outside the wait so the finally step can reach the last launched job and the
        // observer.
        var laterJob: Job? = null
        var observer: LifecycleEventObserver? = null

        try {
            // Suspends until ON_DESTROY. The finally block runs both on that resume and when the
            // caller is cancelled.
            suspendCancellableCoroutine<Unit> { pendingPauseExecution ->
                val startWorkEvent = Lifecycle.Event.upTo(minState)
                // For example, minState STARTED gives startWorkEvent ON_START and cancelWorkEvent
                // ON_STOP, while RESUMED gives ON_RESUME and ON_PAUSE.
                val cancelWorkEvent = Lifecycle.Event.downFrom(minState)
                // A restarted run has to wait on the lock until the cancelled previous run has
                // left the block, so two runs never overlap.
                val mutex = Mutex(locked = false)
                val eventObserver = LifecycleEventObserver { _, event ->
                    when (event) {
                        startWorkEvent -> {
                            // UNDISPATCHED runs the job in the observer callback up to its first
                            // suspension, so the block starts before the event returns.
                            laterJob = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                                mutex.withLock {
                                    // coroutineScope waits for every child the block launches, so
                                    // the lock is held until all of them end.
                                    coroutineScope(block)
                                }
                            }
                        }
                        // Leaving minState cancels the running block. The next startWorkEvent
                        // launches a fresh run from the start.
                        cancelWorkEvent -> {
                            laterJob?.cancel()
                            // Cleared, so a repeated cancel event finds no job to cancel.
                            laterJob = null
                        }
                        Lifecycle.Event.ON_DESTROY -> {
                            // Resuming ends the wait, which leads into the finally step.
                            pendingPauseExecution.resume(Unit)
                        }
                        else -> {}
                    }
                }
                // Kept in the outer variable because the finally step runs outside this lambda and
                // needs it to detach the observer.
                observer = eventObserver
                // addObserver replays the events up to the current state, so a lifecycle already
                // at minState starts the block right away.
                lifecycle.addObserver(eventObserver)
            }
        } finally {
            // Stops any running block and detaches the observer, however the wait ended.
            laterJob?.cancel()
            observer?.let { lifecycle.removeObserver(it) }
        }
    }
}
