package zk;

/**
 * Content of the outlined button in ComposablesKt.LabeledSurface (R8 name): the text in the
 * button's row, coloured from the button's content colour.
 */
public final class b_2 implements ww.q_2<Object, Object, Object, Object> {
    public final String text;

    public b_2(String text) {
        this.text = text;
    }

    @Override
    public Object f(Object rowScope, Object composer, Object changed) {
        g1.q_2 c = (g1.q_2) composer;
        if (c.C((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
            d1.g4_2.b(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        } else {
            c.v();
        }
        return iw.z_2.a;
    }
}
