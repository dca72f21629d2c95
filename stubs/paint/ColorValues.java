// Stand-in for Compose's Color companion under the tool-invented name paint.ColorValues:
// UNSPECIFIED = b2.d1_2.g; MARKER is the Color.Companion hash R8 kept as a dead read.
package paint;

public final class ColorValues {
    public static final long UNSPECIFIED = b2.d1_2.g;
    public static final int MARKER = 0;

    private ColorValues() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
