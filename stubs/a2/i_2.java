// Stand-in for Compose helpers the R8 merged here (minified a2.i_2): h = the invalid-applier error,
// j = RoundRect.isSimple (all four corners have the same radius).
package a2;

public final class i_2 {
    private i_2() {
    }

    public static void h() {
        throw new IllegalStateException("Invalid applier");
    }

    public static boolean j(h_2 r) {
        return r.e == r.f_4 && r.e == r.g && r.e == r.h;
    }
}
