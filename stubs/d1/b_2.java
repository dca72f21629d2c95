// Stand-in for Compose material3's ButtonDefaults (minified d1.b_2); a = the text button content
// padding.
package d1;

public final class b_2 {
    public static final i0.f1_2 a = new i0.f1_2(12f, 8f, 12f, 8f);

    private b_2() {
    }
}
