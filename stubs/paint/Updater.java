// Stand-in for Compose's Updater under the tool-invented name paint.Updater; hands on to b2.p0_2
// (set, setInt = set compositeKeyHash, init) like graphics.Updates.
package paint;

public final class Updater {
    private Updater() {
    }

    public static void set(g1.ComposerImpl composer, Object value, ww.p_2 setter) {
        b2.p0_2.c((g1.q_2) composer, value, setter);
    }

    public static void setInt(g1.ComposerImpl composer, int value, ww.p_2 setter) {
        b2.p0_2.a((g1.q_2) composer, value, setter);
    }

    public static void init(g1.ComposerImpl composer, ww.p_2 setter) {
        b2.p0_2.b((g1.q_2) composer, setter);
    }
}
