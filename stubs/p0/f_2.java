// Stand-in for Compose foundation's RoundedCornerShapeKt (minified p0.f_2): a = CircleShape;
// a(dp) and a(percent) = RoundedCornerShape with four equal corners; b(start, end) = start corners
// of one size (dp) and end corners of another.
package p0;

public final class f_2 {
    public static final e_2 a = a(50);

    private f_2() {
    }

    public static e_2 a(float dp) {
        d_2 c = d_2.dp(dp);
        return new e_2(c, c, c, c);
    }

    public static e_2 a(int percent) {
        d_2 c = new d_2(percent);
        return new e_2(c, c, c, c);
    }

    public static e_2 b(float start, float end) {
        d_2 s = d_2.dp(start);
        d_2 e = d_2.dp(end);
        return new e_2(s, e, e, s);
    }
}
