// Stand-in for Compose's Placeholder (minified f3.w_2): width and height as packed TextUnits.
package f3;

public final class w_2 {
    public final long width;
    public final long height;

    public w_2(long width, long height) {
        this.width = width;
        this.height = height;
    }
}
