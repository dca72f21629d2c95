// Stand-in for Media3's RubySpan (minified t6.f_2: a = ruby text, b = position; c, d = Bundle keys).
package t6;

public final class f_2 {
    public static final String c = a_2.key(0);
    public static final String d = a_2.key(1);

    public final String a;
    public final int b;

    public f_2(String text, int position) {
        this.a = text;
        this.b = position;
    }
}
