/*
 * Collects the flow, passing each value to onNext through a counting collector, then calls
 * onComplete; failures other than cancellation go to onError, or are rethrown when it is null.
 */
package app.coroutines

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow

internal class SubscribeCatchingCoroutine<T>(private val flow: Flow<T>, private val onComplete: (() -> Unit)? = null, private val onError: ((Throwable) -> Unit)? = null, private val onNext: (T) -> Unit) {

    suspend operator fun invoke() {
        try {
            flow.collect(SubscribeCatchingCollector(onNext))
            // Skipped when collection throws, so completion and error callbacks never both run.
            onComplete?.invoke()
        } catch (e: CancellationException) {
            throw e
        } catch(e: Throwable) {
            if(onError != null) {
                onError(e)
            } else {
                throw e
            }
        }
    }
}
