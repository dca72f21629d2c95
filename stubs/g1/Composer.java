// Stand-in for Compose's Composer under its tool-renamed name g1.Composer; g1.q_2 implements it.
package g1;

public interface Composer {
    class Companion {
        public static final Object Empty = q_2$a_2$a.INSTANCE;

        Companion() {
        }

        /** The type of Composer.Empty as q_2.a_2.a names it. */
        public static class a {
            a() {
            }
        }
    }

    ComposerImpl startRestartGroup(int key);
}
