// Stand-in for Compose's Modifier under its tool-renamed name; a u1.j. Companion is the empty modifier.
package u1;

public interface Modifier extends j {
    final class Companion extends j.a_2 implements Modifier {
        public static final Modifier.Companion $$INSTANCE = new Modifier.Companion();

        private Companion() {
        }
    }
}
