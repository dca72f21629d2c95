// Stand-in for EnterTransition.Companion (minified w.d1_2); a = EnterTransition.None.
package w;

public final class d1_2 {
    public static final e1_2 a = new e1_2(new t1_2(null, null, null, null, null, 15));

    private d1_2() {
    }
}
