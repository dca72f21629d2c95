// Stand-in for Compose's Placeable under the tool-invented name measure.MeasuredItem: the s2.g1_2 that
// measure gave, with its width and height (l, m) as measured.
package measure;

public final class MeasuredItem {
    public final s2.g1_2 placeable;
    public final int width;
    public final int height;

    public MeasuredItem(s2.g1_2 placeable) {
        this.placeable = placeable;
        this.width = placeable.l;
        this.height = placeable.m;
    }
}
