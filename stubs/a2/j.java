// Stand-in for Compose's Size helpers (minified a2.j): b = minDimension of a packed size.
package a2;

public final class j {
    private j() {
    }

    public static float b(long size) {
        return Math.min(Math.abs(d_2.x(size)), Math.abs(d_2.y(size)));
    }
}
