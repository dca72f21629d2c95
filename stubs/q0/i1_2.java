// Stand-in for Compose foundation's InlineTextContent (minified q0.i1_2): a = placeholder, b = the
// composable (alternate text, composer, changed) shown in its place.
package q0;

public final class i1_2 {
    public final f3.w_2 a;
    public final ww.q_2 b;

    public i1_2(f3.w_2 placeholder, ww.q_2 content) {
        this.a = placeholder;
        this.b = content;
    }
}
