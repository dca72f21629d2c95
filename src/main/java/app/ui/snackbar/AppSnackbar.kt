/*
 * Draws app snackbars in Compose: content renders the message and an optional action button on an
 * elevated surface, and SnackbarTimer shows a ring that empties linearly over a duration in
 * milliseconds.
 */
package app.ui.snackbar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import app.ui.snackbar.model.SnackbarAction
import app.ui.theme.LocalDimensions

@Composable
fun content(
    data: SnackbarData,
    modifier: Modifier,
    shape: CornerBasedShape,
    backgroundColor: Color = MaterialTheme.colorScheme.inverseSurface,
    contentColor: Color = MaterialTheme.colorScheme.inverseOnSurface,
    actionColor: Color = MaterialTheme.colorScheme.inversePrimary,
) {
    // When the visuals are a SnackbarAction, its own message and label are read; a null from them,
    // or any other visuals type, falls back to the standard SnackbarVisuals properties.
    val customVisuals = data.visuals as? SnackbarAction
    val message = customVisuals?.message ?: data.visuals.message
    val actionLabel = customVisuals?.label ?: data.visuals.actionLabel
    Surface(
        modifier = modifier.padding(LocalDimensions.current.snackbarPadding),
        shape = shape,
        color = backgroundColor,
        contentColor = contentColor,
        shadowElevation = 6.dp,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1 lets the message take the remaining width, keeping the action button at the
            // end of the row.
            Text(message, modifier = Modifier.weight(1f))
            if (actionLabel != null) {
                TextButton(onClick = { data.performAction() }) {
                    Text(actionLabel, color = actionColor)
                }
            }
        }
    }
}

@Composable
fun SnackbarTimer(duration: Long, color: Color) {
    // Remembered so progress survives recomposition; it starts full at 1.
    val progress = remember { Animatable(1f) }
    // Keyed on duration, so a new duration restarts the animation, continuing from the current
    // value rather than resetting to 1.
    LaunchedEffect(duration) {
        progress.animateTo(0f, tween(duration.toInt(), easing = LinearEasing))
    }
    // The lambda form reads progress at draw time; a transparent track and zero gap show only the
    // remaining arc.
    CircularProgressIndicator(
        progress = { progress.value },
        modifier = Modifier.size(32.dp),
        color = color,
        strokeWidth = 3.dp,
        trackColor = Color.Transparent,
        strokeCap = StrokeCap.Butt,
        gapSize = 0.dp,
    )
}
