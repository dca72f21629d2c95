/*
 * Draws AnimatedIcon's content on the swipe surface. When the composer's check on the change bits
 * passes, it runs content with no change flags; otherwise it calls c.v() instead.
 */
package app.ui.anim;

/** The swipe surface's content: AnimatedIcon's own content. */
public final class IconContentLambda implements ww.p_2<Object, Object, Object> {
    private final o1.i_2 content;

    public IconContentLambda(o1.i_2 content) {
        this.content = content;
    }

    @Override
    public Object m(Object composer, Object changed) {
        g1.q_2 c = (g1.q_2) composer;
        if (c.C((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            content.m(c, 0);
        } else {
            c.v();
        }
        return iw.z_2.a;
    }
}
