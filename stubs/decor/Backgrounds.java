// Stand-in for Compose foundation's BackgroundKt under the tool-invented name decor.Backgrounds;
// background(color, shape) hands on to c0.n_2.b.
package decor;

public final class Backgrounds {
    private Backgrounds() {
    }

    public static ui.UiModifier background(ui.UiModifier modifier, long color, b2.j2_2 shape) {
        return c0.n_2.b((u1.j) modifier, color, shape);
    }
}
