/*
 * Emits a countdown into a flow collector: after initialDelay it emits startValue, then subtracts
 * 1000 each period, e.g. 3000, 2000, 1000, 0, until the coroutine is cancelled.
 */
package app.coroutines

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

internal class TickerFlowCoroutine(private val initialDelay: Long, private val startValue: Long, private val period: Long) {
    suspend operator fun FlowCollector<Long>.invoke() {
        delay(initialDelay)
        var value = startValue
        while(currentCoroutineContext().isActive) {
            emit(value)
            value -= 1000
            delay(period)
        }
    }
}
