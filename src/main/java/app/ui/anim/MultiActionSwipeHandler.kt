/*
 * Installs touch handling for a swipeable row with two swipe actions. When enabled, it builds a
 * drag listener, a swipe detector and a settle handler, and hands all three to detectDrag together
 * with the reverse flag. All three share one offset Animatable and one swipeState, so a change
 * made by one is visible to the others. The private helpers keep the offset at or below zero and
 * choose NONE, FIRST or SECOND from how far the offset has moved against two thresholds. Fling,
 * dismiss and reset paths animate the offset, then leave swipeState at its final value.
 */
package app.ui.anim

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.haptic.performSwipeHapticFeedback
import app.ui3.detectDrag
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class MultiActionSwipeHandler(
    private val enabled: Boolean,
    private val isReversed: Boolean,
    private val scope: CoroutineScope,
    private val offset: Animatable<Float, AnimationVector1D>,
    private val initialOffset: Float,
    private val firstActionEnabled: Boolean,
    private val maxOffset: Float,
    private val hapticFeedback: HapticFeedback,
    private val swipeState: MutableState<SwipeAction>,
    private val pendingCallback: MutableState<() -> Unit>,
    private val lastSwipeCallback: MutableState<(() -> Unit)?>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // When disabled it returns at once, so no drag detection is installed on this pointer
        // input.
        if (!enabled) return

        val dragListener = MultiActionDragListener(
            scope = scope,
            offset = offset,
            initialOffset = initialOffset,
            firstActionEnabled = firstActionEnabled,
            maxOffset = maxOffset,
            hapticFeedback = hapticFeedback,
            swipeState = swipeState
        )

        // Only the detector receives the input scope and both callback holders, so it is the part
        // that can read the element size and fire actions.
        val swipeDetector = MultiActionSwipeDetector(
            offset = offset,
            initialOffset = initialOffset,
            scope = scope,
            firstActionEnabled = firstActionEnabled,
            maxOffset = maxOffset,
            hapticFeedback = hapticFeedback,
            inputScope = this,
            swipeState = swipeState,
            pendingCallback = pendingCallback,
            lastSwipeCallback = lastSwipeCallback
        )

        val settleHandler = MultiActionSettleHandler(
            scope = scope,
            offset = offset,
            swipeState = swipeState
        )

        detectDrag(
            inputScope = this,
            isReversed = isReversed,
            dragListener = dragListener,
            swipeDetector = swipeDetector,
            settleHandler = settleHandler
        )
    }

    private suspend fun multiActionDragSettle(
        offset: Animatable<Float, AnimationVector1D>,
        dragDelta: Float,
        secondThreshold: Float,
        firstActionEnabled: Boolean,
        firstThreshold: Float,
        hapticFeedback: HapticFeedback,
        swipeState: MutableState<SwipeAction>
    ) {
        // The offset is clamped only from above, which allows leftward travel alone with no lower
        // limit. For example, -10 with a delta of +25 gives 15, which is clamped to 0.
        val newOffset = (offset.value + dragDelta).coerceAtMost(0f)
        offset.snapTo(newOffset)

        val absOffset = abs(newOffset)
        // Thresholds are strict and SECOND is checked first. With firstThreshold 80 and
        // secondThreshold 200: 120 gives FIRST, 120 with firstActionEnabled false gives NONE, and
        // 250 gives SECOND either way.
        val target = when {
            absOffset > secondThreshold -> SwipeAction.SECOND
            firstActionEnabled && absOffset > firstThreshold -> SwipeAction.FIRST
            else -> SwipeAction.NONE
        }

        // Feedback fires only when the band changes to a non-NONE action. Further drags within one
        // band, or a return to NONE, make no pulse.
        if (swipeState.value != target) {
            swipeState.value = target
            if (target != SwipeAction.NONE) {
                performSwipeHapticFeedback(hapticFeedback)
            }
        }
    }

    private suspend fun multiActionFlingAnimation(
        hapticFeedback: HapticFeedback,
        inputScope: PointerInputScope,
        offset: Animatable<Float, AnimationVector1D>,
        swipeState: MutableState<SwipeAction>,
        pendingCallback: MutableState<() -> Unit>
    ) {
        // The previous state is read before SECOND is forced, so the haptic pulse fires only when
        // the fling starts from NONE.
        val currentState = swipeState.value
        swipeState.value = SwipeAction.SECOND

        if (currentState != SwipeAction.SECOND && currentState != SwipeAction.FIRST) {
            performSwipeHapticFeedback(hapticFeedback)
        }

        // twice the width to the left, fully off-screen
        val targetOffset = -inputScope.size.width.toFloat() * 2f
        val startOffset = offset.value
        val distance = abs(targetOffset - startOffset)
        // The flag starts false and is shared with the fling block, which may set it while the 300
        // ms animation runs.
        val endedOffScreen = Ref.BooleanRef()

        offset.animateTo(
            targetValue = targetOffset,
            animationSpec = tween(durationMillis = 300),
            block = MultiActionFlingHandler(
                endedOffScreen = endedOffScreen,
                startingOffset = startOffset,
                totalDistance = distance,
                pendingCallback = pendingCallback
            )
        )

        // If the flag is still false, the pending callback runs here after the animation ends.
        if (!endedOffScreen.element) {
            pendingCallback.value.invoke()
        }
    }

    private suspend fun multiActionDismissAnimation(
        hapticFeedback: HapticFeedback,
        offset: Animatable<Float, AnimationVector1D>,
        swipeState: MutableState<SwipeAction>,
        pendingCallback: MutableState<(() -> Unit)?>
    ) {
        if (swipeState.value == SwipeAction.NONE) {
            performSwipeHapticFeedback(hapticFeedback)
        }

        // The callback, if one is set, runs before the spring-back. swipeState is cleared only
        // after the offset reaches 0.
        pendingCallback.value?.invoke()
        // The spring has damping ratio 1 and stiffness 1500, so it settles to 0 without overshoot.
        offset.animateTo(0f, spring(1f, 1500f))
        swipeState.value = SwipeAction.NONE
    }

    private suspend fun multiActionResetAfterDelay(
        offset: Animatable<Float, AnimationVector1D>,
        swipeState: MutableState<SwipeAction>
    ) {
        offset.animateTo(0f, spring(1f, 1500f))
        swipeState.value = SwipeAction.NONE
    }

    private suspend fun multiActionResetAfterDelayAlt(
        offset: Animatable<Float, AnimationVector1D>,
        swipeState: MutableState<SwipeAction>
    ) {
        // This uses the default animation spec instead of the damped spring; otherwise it matches
        // the reset above.
        offset.animateTo(0f)
        swipeState.value = SwipeAction.NONE
    }
}
