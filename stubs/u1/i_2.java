// Stand-in for Compose's ComposedModifierKt (minified u1.i_2): c = materializeModifier. Elements made
// by Modifier.composed would be composed here; this stand-in's modifiers are all plain elements.
package u1;

public final class i_2 {
    private i_2() {
    }

    public static j c(g1.q_2 composer, j modifier) {
        return modifier;
    }
}
