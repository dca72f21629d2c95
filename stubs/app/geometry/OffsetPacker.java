// Stand-in for Compose's Offset(x, y) constructor function under the tool-invented name; hands on to a2.d_2.of.
package app.geometry;

public final class OffsetPacker {
    private OffsetPacker() {
    }

    public static long pack(float x, float y) {
        return a2.d_2.of(x, y);
    }
}
