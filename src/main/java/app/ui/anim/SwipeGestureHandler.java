/*
 * Drives AnimatedIcon's swipe. invoke hands three handlers to DragEventKt.detectDrag, and the
 * nested jobs do the work: DragJob moves and clamps the offset and sets the armed flag, while
 * ReleaseJob and CancelJob animate the offset back to 0 and clear the flag. All of them write the
 * same offset and activated state, so each step sees the latest position. onActivate is passed
 * only to ClickHandler.
 */
package app.ui.anim;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import g1.b2_2;

import kotlin.coroutines.Continuation;

/**
 * AnimatedIcon's pointer input: a horizontal drag (mirrored in RTL) slides the content up to
 * maxOffset and arms the action past threshold; releasing runs the armed action and springs back,
 * a cancelled drag springs back without it.
 */
public final class SwipeGestureHandler implements PointerInputEventHandler {
    /**
     * When false, invoke returns at once and no drag is tracked.
     */
    private final boolean enabled;
    private final boolean rtl;
    private final nx.e0_2 scope;
    private final x.c_2 offset;
    private final float maxOffset;
    /**
     * This is the distance from rest beyond which the action is armed; it is compared with the
     * offset's absolute value.
     */
    private final float threshold;
    private final b2_2 activated;
    private final ww.a_2 onActivate;

    public SwipeGestureHandler(boolean enabled, boolean rtl, nx.e0_2 scope, x.c_2 offset, float maxOffset,
            float threshold, b2_2 activated, ww.a_2 onActivate) {
        this.enabled = enabled;
        this.rtl = rtl;
        this.scope = scope;
        this.offset = offset;
        this.maxOffset = maxOffset;
        this.threshold = threshold;
        this.activated = activated;
        this.onActivate = onActivate;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(o2.h0_2 input, Continuation<? super kotlin.Unit> continuation) {
        if (!enabled) {
            return iw.z_2.a;
        }
        // The handlers are built anew on each invoke. They all share offset and activated, so the
        // drag steps, the release and the cancel act on the same state.
        return app.ui3.DragEventKt.detectDrag(input, rtl,
                new ScaleLaunchHandler(scope, offset, maxOffset, threshold, activated),
                new ClickHandler(onActivate, scope, activated, offset),
                new CollapseAction(scope, offset, activated), (mw.e_2) continuation);
    }

    /** One drag step: the offset moves by delta within [-maxOffset, 0]; armed while past threshold. */
    public static final class DragJob implements ww.p_2<Object, Object, Object> {
        private final x.c_2 offset;
        private final float delta, maxOffset, threshold;
        private final b2_2 activated;

        public DragJob(x.c_2 offset, float delta, float maxOffset, float threshold, b2_2 activated,
                Continuation<?> completion) {
            this.offset = offset;
            this.delta = delta;
            this.maxOffset = maxOffset;
            this.threshold = threshold;
            this.activated = activated;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object m(Object scope, Object completion) {
            // With maxOffset 100, offset -90 and delta -30 give -120, which is clamped to -100.
            // Offset -10 and delta +30 give 20, which is clamped to 0, so the content never moves
            // past rest.
            float moved = Math.max(-maxOffset, Math.min(0f, ((Number) offset.d()).floatValue() + delta));
            offset.snapTo(moved);
            // The action is armed only while the offset is strictly past threshold. With threshold
            // 60, an offset of -60 leaves it disarmed and -61 arms it. Dragging back below the
            // threshold disarms it again.
            activated.setValue(Math.abs(moved) > threshold);
            return iw.z_2.a;
        }
    }

    /** After release: springs back (critically damped, stiff) and disarms. */
    public static final class ReleaseJob implements ww.p_2<Object, Object, Object> {
        private final x.c_2 offset;
        private final b2_2 activated;

        public ReleaseJob(x.c_2 offset, b2_2 activated, Continuation<?> completion) {
            this.offset = offset;
            this.activated = activated;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object m(Object scope, Object completion) {
            offset.animateTo(0f, x.n_2.b(1f, 1500f, null, 4));
            // Clearing the flag ends the armed state for this gesture, so the next drag must pass
            // threshold again to arm it.
            activated.setValue(Boolean.FALSE);
            return iw.z_2.a;
        }
    }

    /** After a cancelled drag: springs back with the default spring and disarms. */
    public static final class CancelJob implements ww.p_2<Object, Object, Object> {
        private final x.c_2 offset;
        private final b2_2 activated;

        public CancelJob(x.c_2 offset, b2_2 activated, Continuation<?> completion) {
            this.offset = offset;
            this.activated = activated;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object m(Object scope, Object completion) {
            offset.animateTo(0f, x.n_2.b(0f, 0f, null, 7));
            activated.setValue(Boolean.FALSE);
            return iw.z_2.a;
        }
    }
}
