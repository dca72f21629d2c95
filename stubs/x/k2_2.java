// Stand-in for the default spring of the slide transitions (minified x.k2_2).
package x;

public final class k2_2 {
    public final i1_2<Object> spec;

    public k2_2(i1_2<Object> spec) {
        this.spec = spec;
    }
}
