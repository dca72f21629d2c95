// Stand-in for Media3's MediaMetadata (minified r6.u_2; B = EMPTY). The code only ever uses the
// empty one.
package r6;

public final class u_2 {
    public static final u_2 B = new u_2();

    private u_2() {
    }
}
