// Stand-in for Compose's TextUnit sp (Int.sp) under the tool-invented name units.ThemeColors;
// get hands on to r3.r_2.d.
package units;

public final class ThemeColors {
    private ThemeColors() {
    }

    public static long get(int sp) {
        return r3.r_2.d(sp);
    }
}
