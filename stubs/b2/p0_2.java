// Stand-in for the Updater helpers R8 merged here (minified b2.p0_2) that the inlined Layout code
// calls on the node being emitted: c = set(value, setter), a = set compositeKeyHash, b = init.
package b2;

import java.util.Objects;

import g1.q_2;
import g1.u_2;

public final class p0_2 {
    private p0_2() {
    }

    /** Applies the setter when the node is new or the value differs from the last one. */
    public static void c(q_2 composer, Object value, ww.p_2 setter) {
        u_2 c = (u_2) composer;
        boolean inserting = c.S;
        Object last = c.h();
        if (inserting || !Objects.equals(last, value)) {
            c.E(value);
            c.apply(value, setter);
        }
    }

    public static void a(q_2 composer, int hash, ww.p_2 setter) {
        c(composer, hash, setter);
    }

    /** Runs the update once, when the node is inserted. */
    public static void b(q_2 composer, ww.p_2 setter) {
        u_2 c = (u_2) composer;
        if (c.S) {
            c.apply(iw.z_2.a, setter);
        }
    }
}
