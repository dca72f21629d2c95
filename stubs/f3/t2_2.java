// Stand-in for Compose's TextLayoutResult (minified f3.t2_2): a = input, b = the paragraphs;
// h = getParagraphDirection(offset), a = getBidiRunDirection(offset).
package f3;

public final class t2_2 {
    public final s2_2 a;
    public final m_2 b;

    public t2_2(s2_2 input, m_2 paragraphs) {
        this.a = input;
        this.b = paragraphs;
    }

    public q3.g_2 h(int offset) {
        int line = b.layout.getLineForOffset(offset);
        return b.layout.getParagraphDirection(line) == android.text.Layout.DIR_RIGHT_TO_LEFT ? q3.g_2.Rtl : q3.g_2.Ltr;
    }

    public q3.g_2 a(int offset) {
        return b.layout.isRtlCharAt(Math.min(offset, Math.max(0, a.a.length() - 1))) ? q3.g_2.Rtl : q3.g_2.Ltr;
    }
}
