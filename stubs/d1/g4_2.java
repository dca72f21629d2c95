// Stand-in for Compose material3's TextKt (minified d1.g4_2): b = Text(String ...), c = Text(
// AnnotatedString ... inlineContent ...), with the constant arguments R8 dropped. Colour and sizes
// left unspecified come from the style, then from LocalContentColor.
package d1;

import java.util.Map;

public final class g4_2 {
    private g4_2() {
    }

    public static void b(String text, u1.j modifier, long color, long fontSize, long letterSpacing, q3.h_2 textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, f3.x2_2 style,
            g1.q_2 composer, int changed, int changed1, int defaults) {
        g1.u_2 c = composer.q(-2055108902);
        // Unlike material3's Text, the letterSpacing, overflow, softWrap and minLines arguments
        // are taken but never passed on, so they change nothing here.
        Material.text(c, text, (defaults & 2) != 0 || modifier == null ? u1.j.a_2.l : modifier,
                (defaults & 4) != 0 ? b2.d1_2.g : color, (defaults & 0x10) != 0 ? r3.q_2.UNSPECIFIED : fontSize,
                (defaults & 0x400) != 0 ? null : textAlign, (defaults & 0x800) != 0 ? r3.q_2.UNSPECIFIED : lineHeight,
                (defaults & 0x4000) != 0 ? 0 : maxLines, (defaults & 0x20000) != 0 ? null : style, null);
        g1.f3_2 scope = c.V();
        if (scope != null) {
            scope.d = (cc, ch) -> {
                b(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                        minLines, style, (g1.q_2) cc, g1.g3_2.b(changed | 1), g1.g3_2.b(changed1), defaults);
                return iw.z_2.a;
            };
        }
    }

    public static void c(f3.c_2 text, u1.j modifier, long color, long fontSize, long letterSpacing, q3.h_2 textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map<String, q0.i1_2> inlineContent,
            ww.l_2 onTextLayout, f3.x2_2 style, g1.q_2 composer, int changed, int changed1, int defaults) {
        g1.u_2 c = composer.q(-1968784669);
        u1.j m = (defaults & 2) != 0 || modifier == null ? u1.j.a_2.l : modifier;
        ww.p_2 inline = inlineContent == null ? null : (cc, ch) -> {
            g1.q_2 ic = (g1.q_2) cc;
            for (f3.c_2.Range r : text.annotations) {
                q0.i1_2 content = r.item instanceof f3.o2_2 ? inlineContent.get(((f3.o2_2) r.item).a) : null;
                if (content != null) {
                    ic.L(r.start);
                    content.b.f(((f3.o2_2) r.item).a, ic, 0);
                    ic.D();
                }
            }
            return iw.z_2.a;
        };
        // onTextLayout is never called, unlike material3's Text, which calls it with each new text
        // layout.
        Material.text(c, text.m, m, (defaults & 4) != 0 ? b2.d1_2.g : color,
                (defaults & 0x10) != 0 ? r3.q_2.UNSPECIFIED : fontSize, (defaults & 0x400) != 0 ? null : textAlign,
                (defaults & 0x800) != 0 ? r3.q_2.UNSPECIFIED : lineHeight, (defaults & 0x4000) != 0 ? 0 : maxLines,
                (defaults & 0x40000) != 0 ? null : style, inline);
        g1.f3_2 scope = c.V();
        if (scope != null) {
            scope.d = (cc, ch) -> {
                c(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                        minLines, inlineContent, onTextLayout, style, (g1.q_2) cc, g1.g3_2.b(changed | 1),
                        g1.g3_2.b(changed1), defaults);
                return iw.z_2.a;
            };
        }
    }
}
