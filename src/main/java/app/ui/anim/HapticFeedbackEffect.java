package app.ui.anim;

import g1.b2_2;

/** AnimatedIcon's effect keyed on the armed flag: a haptic tick each time the action gets armed. */
public final class HapticFeedbackEffect implements ww.p_2<Object, Object, Object> {
    private final j2.a_2 haptics;
    private final b2_2 activated;

    public HapticFeedbackEffect(j2.a_2 haptics, b2_2 activated, kotlin.coroutines.Continuation<?> completion) {
        this.haptics = haptics;
        this.activated = activated;
    }

    @Override
    public Object m(Object scope, Object completion) {
        if ((Boolean) activated.getValue()) {
            // 9 is HapticFeedbackType.SegmentTick.
            haptics.a(9);
        }
        return iw.z_2.a;
    }
}
