// Stand-in for Compose material3's SwitchKt under the tool-invented name controls.SwitchKt: Switch
// emits a box of the switch's size (52 x 32 dp); the toggling is done by the caller's toggleable row
// (onCheckedChange is null there). No drawing.
package controls;

public final class SwitchKt {
    private SwitchKt() {
    }

    public static void Switch(boolean checked, Object onCheckedChange, float thumbSize, float trackWidth, Object modifier,
            float trackHeight, long thumbColor, long trackColor, long borderColor, int mask, g1.q_2 composer, int changed) {
        i0.i_2.a(i0.r1_2.b(i0.r1_2.j(u1.j.a_2.l, 52f), 32f), composer, 0);
    }
}
