package app.graphics;

/**
 * The scroll layout node of a scrolling container (Compose foundation's ScrollingLayoutNode under an
 * app name): z = the scroll state, whose a holds the scroll position in px; A = vertical. Its child is
 * placed shifted against the position (ScrollOffsetLambda).
 */
public final class ScrollLayoutNode extends u2.m_2 {
    public final Scroll z;
    public final boolean A;

    public ScrollLayoutNode(Scroll state, boolean vertical) {
        this.z = state;
        this.A = vertical;
    }

    /** The scroll state: a = its position. */
    public static final class Scroll {
        public final Position a = new Position();
    }

    /** An int snapshot state: i = the value, set = write it. */
    public static final class Position {
        private final g1.b2_2<Integer> value = g1.m4_2.g(0);

        public int i() {
            return value.getValue();
        }

        public void set(int px) {
            value.setValue(px);
        }
    }
}
