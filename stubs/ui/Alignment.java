// Stand-in for Compose's Alignment under the tool-invented name ui.Alignment; DEFAULT is Center.
package ui;

public interface Alignment extends androidx.compose.ui.Alignment {
    final class Defaults {
        public static final Alignment DEFAULT = u1.d_2.a_2.e::align;

        private Defaults() {
        }
    }
}
