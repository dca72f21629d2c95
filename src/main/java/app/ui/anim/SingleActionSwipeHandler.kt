/*
 * Installs touch handling for a row with a single action that is revealed by swiping. When
 * enabled, it builds a drag listener, a click handler that carries onAction, and a collapse
 * action, and passes them to detectDrag. All three share the offset Animatable and the revealed
 * flag. The private helpers keep the offset within [-maxOffset, 0], mark the action revealed past
 * a threshold, and animate back to zero while clearing revealed.
 */
package app.ui.anim

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui3.detectDrag
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

class SingleActionSwipeHandler(
    private val enabled: Boolean,
    private val isReversed: Boolean,
    private val scope: CoroutineScope,
    private val offset: Animatable<Float, AnimationVector1D>,
    private val initialOffset: Float,
    private val maxOffset: Float,
    private val revealed: MutableState<Boolean>,
    private val onAction: () -> Unit
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // When disabled it returns at once, and no drag or click handling is set up.
        if (!enabled) return

        val scaleLaunchHandler = ScaleLaunchHandler(
            scope = scope,
            offset = offset,
            initialOffset = initialOffset,
            maxOffset = maxOffset,
            revealed = revealed
        )

        // onAction reaches the gesture only through this handler, which also shares revealed and
        // offset with the other two handlers.
        val clickHandler = ClickHandler(
            onClick = onAction,
            scope = scope,
            revealed = revealed,
            offset = offset
        )

        val collapseAction = CollapseAction(
            scope = scope,
            offset = offset,
            revealed = revealed
        )

        detectDrag(
            inputScope = this,
            isReversed = isReversed,
            dragListener = scaleLaunchHandler,
            swipeDetector = clickHandler,
            settleHandler = collapseAction
        )
    }

    private suspend fun singleActionDragSettle(
        offset: Animatable<Float, AnimationVector1D>,
        dragDelta: Float,
        maxOffset: Float,
        revealThreshold: Float,
        revealed: MutableState<Boolean>
    ) {
        // Unlike the two-action variant, both ends are bounded. With maxOffset 120, an offset of
        // -100 plus a delta of -50 gives -150, which is clamped to -120.
        val newOffset = (offset.value + dragDelta).coerceIn(-maxOffset, 0f)
        offset.snapTo(newOffset)
        // The comparison is strict. With a threshold of 60, an offset of -60 stays hidden and -61
        // is revealed. The flag is recomputed on every step, so dragging back hides the action
        // again.
        revealed.value = abs(newOffset) > revealThreshold
    }

    private suspend fun singleActionResetAfterDelay(
        offset: Animatable<Float, AnimationVector1D>,
        revealed: MutableState<Boolean>
    ) {
        // revealed is cleared only after the spring reaches 0. Damping ratio 1 prevents overshoot
        // past the resting position.
        offset.animateTo(0f, spring(1f, 1500f))
        revealed.value = false
    }

    private suspend fun singleActionResetAfterDelayAlt(
        offset: Animatable<Float, AnimationVector1D>,
        revealed: MutableState<Boolean>
    ) {
        // This uses the default animation spec instead of the stiff damped spring.
        offset.animateTo(0f)
        revealed.value = false
    }
}
