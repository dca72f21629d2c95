package app.converters;

/** R8 lambda group (R8 name); kind 1 = the default floating action button (ComposableCache.defaultFloatingActionButton), which composes nothing. */
public final class d1_2 implements ww.p_2 {
    public final int kind;

    public d1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object m(Object composer, Object changed) {
        g1.q_2 c = (g1.q_2) composer;
        if (!c.C((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            c.v();
        }
        return iw.z_2.a;
    }
}
