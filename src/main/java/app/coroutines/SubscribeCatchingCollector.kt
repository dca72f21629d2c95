package app.coroutines

import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeCatchingCollector<T> (private val onNext: (T) -> Unit):
    FlowCollector<T> {

    // Number of values received so far, checked for overflow
    private var count = 0

    override suspend fun emit(value: T) {
        // After Int.MAX_VALUE + 1 values the counter wraps negative, so the next emit throws.
        if(count++ < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
        onNext(value)
    }
}
