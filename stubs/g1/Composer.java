// Stand-in for Compose's Composer under its tool-renamed name g1.Composer; g1.q_2 implements it.
// The upstream member names (rememberedValue, changed, ...) hand on to q_2's minified ones; the empty
// slot marker is also reached as Companion.EMPTY, Defaults.EMPTY and Empty.instance.
package g1;

public interface Composer {
    class Companion {
        public static final Object Empty = q_2$a_2$a.INSTANCE;
        public static final Empty EMPTY = q_2$a_2$a.INSTANCE;

        Companion() {
        }

        /** The type of Composer.Empty as q_2.a_2.a names it. */
        public static class a {
            a() {
            }
        }

        public interface Empty {
        }
    }

    class Defaults {
        public static final Empty EMPTY = q_2$a_2$a.INSTANCE;

        private Defaults() {
        }

        public interface Empty {
        }
    }

    class Empty {
        public static final Object instance = q_2$a_2$a.INSTANCE;

        private Empty() {
        }
    }

    ComposerImpl startRestartGroup(int key);

    boolean shouldExecute(int force, boolean changed);

    void skipToGroupEnd();

    Object rememberedValue();

    void updateRememberedValue(Object value);

    boolean changed(Object value);

    boolean changed(int value);

    boolean changedInstance(Object value);

    void startReplaceableGroup(int key);

    void endReplaceableGroup();

    Object consume(x4_2 local);
}
