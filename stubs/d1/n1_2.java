// Stand-in for the spacing the app reads through material3 (minified d1.n1_2): a(composer) gives
// the current spacing (dp values a, b, d, j, k, l, p), provided under LOCAL.
package d1;

public final class n1_2 {
    public static final g1.x4_2<n1_2> LOCAL = new g1.x4_2<>(() -> new n1_2(16f, 8f, 4f, 16f, 16f, 8f, 16f));

    public final float a;
    public final float b;
    public final float d;
    public final float j;
    public final float k;
    public final float l;
    public final float p;

    public n1_2(float a, float b, float d, float j, float k, float l, float p) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.j = j;
        this.k = k;
        this.l = l;
        this.p = p;
    }

    public static n1_2 a(g1.q_2 composer) {
        return (n1_2) composer.g(LOCAL);
    }
}
