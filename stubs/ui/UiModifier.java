// Stand-in for Compose's Modifier under the tool-invented name ui.UiModifier; every u1.j is one.
// Companion is the empty modifier.
package ui;

public interface UiModifier {
    final class Companion extends u1.j.a_2 {
        public static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
