// Stand-in for Compose's TextLayoutInput (minified f3.s2_2): a = the text laid out.
package f3;

public final class s2_2 {
    public final c_2 a;
    public final x2_2 style;
    public final long constraints;

    public s2_2(c_2 text, x2_2 style, long constraints) {
        this.a = text;
        this.style = style;
        this.constraints = constraints;
    }
}
