package ra

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Rx to coroutines: a Flow of an observable's values; collecting subscribes, cancelling disposes. */
object FlowUtils {
    @JvmStatic
    fun <T : Any> toFlow(source: ObservableSource<T>): Flow<T> = callbackFlow {
        val subscription = Observable.wrap(source).subscribe({ trySend(it) }, { close(it) }, { close() })
        awaitClose { subscription.dispose() }
    }
}
