// Stand-in for Compose's ComposedModifierKt.materializeModifier under the tool-invented name
// ui.ModifierResolver; hands on to u1.i_2.c.
package ui;

public final class ModifierResolver {
    private ModifierResolver() {
    }

    public static Brush resolve(g1.ComposerImpl composer, Brush modifier) {
        return u1.i_2.c((g1.q_2) composer, (u1.j) modifier);
    }
}
