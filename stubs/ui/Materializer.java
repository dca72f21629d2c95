// Stand-in for Compose's ComposedModifierKt.materializeModifier under the tool-invented name; hands on to u1.i_2.c.
package ui;

public final class Materializer {
    private Materializer() {
    }

    public static UiModifier materialize(runtime.Composer composer, UiModifier modifier) {
        return u1.i_2.c((g1.q_2) composer, (u1.j) modifier);
    }
}
