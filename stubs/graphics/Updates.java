// Stand-in for Compose's Updater helpers under the tool-invented name graphics.Updates; hand on to
// b2.p0_2 (set, setHash = set compositeKeyHash, init).
package graphics;

public final class Updates {
    private Updates() {
    }

    public static void set(runtime.Composer composer, Object value, ww.p_2 setter) {
        b2.p0_2.c((g1.q_2) composer, value, setter);
    }

    public static void setHash(runtime.Composer composer, int hash, ww.p_2 setter) {
        b2.p0_2.a((g1.q_2) composer, hash, setter);
    }

    public static void init(runtime.Composer composer, ww.p_2 setter) {
        b2.p0_2.b((g1.q_2) composer, setter);
    }
}
