// Stand-in for Compose's CompositionLocalsKt under the tool-invented name platform.PlatformLocals;
// HAPTIC_FEEDBACK = LocalHapticFeedback (v2.a2_2.l_4).
package platform;

public final class PlatformLocals {
    public static final g1.x4_2<j2.a_2> HAPTIC_FEEDBACK = v2.a2_2.l_4;

    private PlatformLocals() {
    }
}
