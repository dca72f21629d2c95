// Stand-in for Compose material3's Text(String ...) under the tool-invented name material.Text;
// text hands on to d1.g4_2.b.
package material;

public final class Text {
    private Text() {
    }

    public static void text(String text, u1.j modifier, long color, long fontSize, long letterSpacing,
            q3.h_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            f3.x2_2 style, g1.Composer composer, int changed, int changed1, int defaults) {
        d1.g4_2.b(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, (g1.q_2) composer, changed, changed1, defaults);
    }
}
