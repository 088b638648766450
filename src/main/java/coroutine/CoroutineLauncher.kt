/*
 * Forwards each call to the kotlinx.coroutines builder of the same name, with the caller's scope
 * and context, so job lifetime and cancellation stay with that scope.
 */
package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Starts coroutines for callers that hand in the scope and the context. */
object CoroutineLauncher {
    fun launch(
        scope: CoroutineScope, context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT, startFunc: suspend CoroutineScope.() -> Unit
    ): Job = scope.launch(context, start, startFunc)

    /**
     * block is passed by name because async's second positional parameter is start, which keeps
     * start at CoroutineStart.DEFAULT.
     */
    fun <T> async(
        scope: CoroutineScope, context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> T
    ): Deferred<T> = scope.async(context, block = block)

    /**
     * Fully qualified so the call reaches the library function rather than this one.
     */
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)
}
