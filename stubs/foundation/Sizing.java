// Stand-in for Compose foundation's SizeKt under the tool-invented name foundation.Sizing; hands on
// to i0.r1_2 (fillMaxWidth, fillMaxSize, height, width; dp).
package foundation;

public final class Sizing {
    public static final FillModifier fillWidth = i0.r1_2.a;
    public static final FillModifier fillSize = i0.r1_2.c;

    private Sizing() {
    }

    public static ui.UiModifier height(ui.UiModifier modifier, float height) {
        return i0.r1_2.b((u1.j) modifier, height);
    }

    public static ui.UiModifier width(ui.UiModifier modifier, float width) {
        return i0.r1_2.j((u1.j) modifier, width);
    }
}
