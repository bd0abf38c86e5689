/*
 * Runs SubsPurchaseQueryCoroutine inside a coroutineScope, so the call returns only after it and
 * every child it launched have ended.
 */
package app.billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Runs the subscription purchase query, written as the suspend lambda SubsPurchaseQueryCoroutine. */
suspend fun subsPurchaseQuery() = coroutineScope {
    @Suppress("UNCHECKED_CAST")
    (SubsPurchaseQueryCoroutine(null) as suspend CoroutineScope.() -> Unit)(this)
}
