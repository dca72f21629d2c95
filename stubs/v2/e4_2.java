// Stand-in for Compose's WindowInfo (minified v2.e4_2); a() = containerSize (packed IntSize).
package v2;

public final class e4_2 {
    private final long containerSize;

    public e4_2(int width, int height) {
        this.containerSize = ((long) width << 32) | (height & 0xffffffffL);
    }

    public long a() {
        return containerSize;
    }
}
