// Stand-in for Compose's ParagraphKt (minified f3.t_2); a = Paragraph(text, style, constraints,
// density, fontFamilyResolver, maxLines, mask).
package f3;

public final class t_2 {
    private t_2() {
    }

    public static m_2 a(String text, x2_2 style, long constraints, r3.c_2 density, j3.e_2.a_2 resolver,
            int maxLines, int mask) {
        return new m_2(text, style, r3.a_2.h(constraints), density, maxLines);
    }
}
