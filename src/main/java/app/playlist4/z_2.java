package app.playlist4;

/**
 * R8 lambda group of button contents (R8 name); kind 1 = the caption as the text in the button's row
 * (ComposablesKt.LabeledBox).
 */
public final class z_2 implements ww.q_2<Object, Object, Object, Object> {
    public final int kind;
    public final String text;

    public z_2(int kind, String text) {
        this.kind = kind;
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
