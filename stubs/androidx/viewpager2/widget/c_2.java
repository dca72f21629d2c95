// Stand-in for ViewPager2's ScrollEventAdapter (minified androidx.viewpager2.widget.c_2): tells
// whether the pager's pages are being dragged.
package androidx.viewpager2.widget;

public final class c_2 {
    public boolean dragging;

    c_2() {
    }
}
