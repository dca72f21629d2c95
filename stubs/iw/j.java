// Stand-in for kotlin.Pair (minified iw.j, l = first, m = second). A Pair is immutable, so the minified
// fields hold the same values as iw.Pair's first and second.
package iw;

public final class j<A, B> extends Pair<A, B> {
    public final A l;
    public final B m;

    public j(A first, B second) {
        super(first, second);
        this.l = first;
        this.m = second;
    }
}
