/*
 * Composes PlaybackToggle into root with its enabled flag in snapshot state, and counts how often
 * the button content runs. Turning the flag off keeps one child until 400 ms of main-looper time
 * have passed and a forced recomposition runs; then it is gone. Turning the flag back on restores
 * the child, with the button composed exactly once since the count was reset.
 */
package playbackcontrols;

import static org.junit.Assert.assertEquals;

import androidx.compose.ui.node.d_2;
import g1.MutableState;
import g1.SnapshotStateKt;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function3;
import o1.ComposableLambdaImpl;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The playback toggle shows its button while enabled, hides it once the exit animation ran, and shows it again. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackToggleJobTest {
    @Test
    public void toggleSwitchesItsButton() {
        MutableState enabled = SnapshotStateKt.mutableStateOf(Boolean.TRUE);
        // An array, so the lambda can change the count.
        int[] composed = {0};
        ComposableLambdaImpl button = new ComposableLambdaImpl(7, true,
                (Function3<Object, Object, Object, Object>) (scope, c, changed) -> {
                    composed[0]++;
                    return iw.z_2.a;
                });
        d_2 root = new d_2();
        g1.u_2 composer = new g1.u_2(root, v2.k0_2.hostLocals(RuntimeEnvironment.getApplication()),
                kotlinx.coroutines.Dispatchers.getUnconfined());
        composer.setContent((c, changed) -> {
            PlaybackControlsKt.PlaybackToggle((Boolean) enabled.getValue(), u1.Modifier.Companion.$$INSTANCE, button,
                    (g1.Composer) c, 0);
            return iw.z_2.a;
        });
        // recomposeIfInvalid recomposes only after a state it read has changed, so each flag flip
        // is followed by it.
        composer.recomposeIfInvalid();
        assertEquals(1, root.children.size());

        enabled.setValue(Boolean.FALSE);
        composer.recomposeIfInvalid();
        assertEquals("the button stays while it fades out", 1, root.children.size());
        // Advancing the looper 400 ms lets the exit animation end, and recompose then runs a pass
        // without waiting for an invalidation.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        composer.recompose();
        assertEquals(0, root.children.size());
        // Reset, so the last check counts only compositions after re-enabling.
        composed[0] = 0;

        enabled.setValue(Boolean.TRUE);
        composer.recomposeIfInvalid();
        assertEquals(1, root.children.size());
        assertEquals(1, composed[0]);
        composer.dispose();
    }
}
