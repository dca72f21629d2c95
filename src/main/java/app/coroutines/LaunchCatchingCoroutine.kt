/*
 * Runs a suspend block on the scope, reporting loading true before and false after, and sends
 * failures other than cancellation to errorCallback, rethrowing them when none is given.
 */
package app.coroutines

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal suspend operator fun CoroutineScope.invoke(loadingCallback: ((Boolean) -> Unit)? = null, block: suspend CoroutineScope.() -> Unit, errorCallback: ((Throwable) -> Unit)? = null) {
    try {
        loadingCallback?.invoke(true)
        block()
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops as requested.
        throw e
    } catch (e: Throwable) {
        if(errorCallback != null) {
            errorCallback(e)
        } else {
            throw e
        }
    } finally {
        loadingCallback?.invoke(false)
    }
}
