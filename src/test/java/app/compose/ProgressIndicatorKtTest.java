/*
 * Composes DrawSweepIndicator into an empty layout root, draws it onto a canvas that captures arc
 * sweep angles, and returns the one angle for a given progress and indeterminate flag. Each
 * sweepFor call builds and disposes its own composition, so the tests share no state.
 */
package app.compose;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the first-commit composable DrawSweepIndicator through the Compose stand-in and checks the
 * sweep angle its arc is drawn with: 360 degrees times the progress, at least 6, and 6 when
 * indeterminate.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgressIndicatorKtTest {

    /** A canvas that records the sweep angles of the arcs drawn on it. */
    static final class ArcRecorder extends Canvas {
        /**
         * Sweep angles are kept in draw order; of the draw calls, only drawArc is overridden.
         */
        final List<Float> sweeps = new ArrayList<>();

        ArcRecorder() {
            // A real 200×200 bitmap backs the canvas, so the draw calls that are not overridden
            // still have a target.
            super(android.graphics.Bitmap.createBitmap(200, 200, android.graphics.Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
            // Records the angle without calling super, so the arc is never actually drawn.
            sweeps.add(sweepAngle);
        }
    }

    private static float sweepFor(float progress, boolean indeterminate) {
        androidx.compose.ui.node.d_2 root = new androidx.compose.ui.node.d_2();
        g1.u_2 composer = new g1.u_2(root, v2.k0_2.hostLocals(RuntimeEnvironment.getApplication()),
                kotlinx.coroutines.Dispatchers.getUnconfined());
        composer.setContent((c, changed) -> {
            // Each colour long carries its 32-bit ARGB value shifted left by 32 into the upper
            // half.
            ProgressIndicatorKt.DrawSweepIndicator(0, true, progress, indeterminate, 0xFF0000FFL << 32,
                    0xFF888888L << 32, 0xFFFFFFFFL << 32, 1f, 1.5f, 1f, 1f, (g1.q_2) c, 0);
            return iw.z_2.a;
        });
        root.measureAndLayout(r3.b_2.a(100, 100, 100, 100));
        ArcRecorder canvas = new ArcRecorder();
        root.draw(new b2.x_2(canvas));
        composer.dispose();
        // Exactly one arc must be drawn; a second arc would fail here instead of being silently
        // ignored.
        assertEquals(1, canvas.sweeps.size());
        return canvas.sweeps.get(0);
    }

    @Test
    public void progressIsScaledToDegrees() {
        assertEquals(90f, sweepFor(0.25f, false), 0.001f);
        // 1.5 × 360 = 540, so progress above 1 is not clamped.
        assertEquals(540f, sweepFor(1.5f, false), 0.001f);
    }

    @Test
    public void smallProgressGetsTheFloorOfSixDegrees() {
        // 0.01 × 360 = 3.6 degrees, which is raised to the floor of 6.
        assertEquals(6f, sweepFor(0.01f, false), 0.001f);
    }

    @Test
    public void indeterminateAlwaysSweepsSixDegrees() {
        // Determinate progress of 0.75 would give 270 degrees; the indeterminate flag overrides
        // this with 6.
        assertEquals(6f, sweepFor(0.75f, true), 0.001f);
    }
}
