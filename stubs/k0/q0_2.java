// Stand-in for Compose foundation's LazyListState (minified k0.q0_2): the first visible item and its
// scroll offset, the last layout info (i()), and i = its scrollable state (a() = isScrollInProgress).
// A lazy layout publishes what it shows through update().
package k0;

import java.util.Collections;
import java.util.List;

public class q0_2 {
    public final a_2 i = new a_2();
    private final g1.b2_2 layoutInfo = g1.m4_2.g(new Info(Collections.emptyList(), 0, 0L, 0, 0));
    private final g1.b2_2 firstIndex;
    private final g1.b2_2 firstOffset;

    public q0_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        firstIndex = g1.m4_2.g(firstVisibleItemIndex);
        firstOffset = g1.m4_2.g(firstVisibleItemScrollOffset);
    }

    /** firstVisibleItemScrollOffset */
    public int h() {
        return (Integer) firstOffset.getValue();
    }

    public int firstVisibleItemIndex() {
        return (Integer) firstIndex.getValue();
    }

    /** layoutInfo */
    public w_2 i() {
        return (w_2) layoutInfo.getValue();
    }

    /** requestScrollToItem: the lazy layout shows this item at this offset next. */
    public void requestScrollToItem(int index, int scrollOffset) {
        firstIndex.setValue(index);
        firstOffset.setValue(scrollOffset);
    }

    public void update(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, w_2 info) {
        firstIndex.setValue(firstVisibleItemIndex);
        firstOffset.setValue(firstVisibleItemScrollOffset);
        layoutInfo.setValue(info);
    }

    /** The scrollable state: whether a scroll is running now. */
    public static final class a_2 {
        private final g1.b2_2 inProgress = g1.m4_2.g(Boolean.FALSE);

        public Boolean a() {
            return (Boolean) inProgress.getValue();
        }

        public void setScrollInProgress(boolean value) {
            inProgress.setValue(value);
        }
    }

    /** A plain layout info value. */
    public static final class Info implements w_2 {
        private final List<k_2> visible;
        private final int total;
        private final long viewport;
        private final int before;
        private final int after;

        public Info(List<k_2> visible, int total, long viewport, int before, int after) {
            this.visible = visible;
            this.total = total;
            this.viewport = viewport;
            this.before = before;
            this.after = after;
        }

        @Override
        public List<k_2> m() {
            return visible;
        }

        @Override
        public int g() {
            return total;
        }

        @Override
        public long b() {
            return viewport;
        }

        @Override
        public int e() {
            return before;
        }

        @Override
        public int c() {
            return after;
        }
    }
}
