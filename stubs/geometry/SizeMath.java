// Stand-in for Compose's Size.equals (value class) under the tool-invented name geometry.SizeMath.
package geometry;

public final class SizeMath {
    private SizeMath() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
