// Stand-in for Compose's ExitTransitionImpl (minified w.g1_2).
package w;

public final class g1_2 extends ExitTransition {
    final t1_2 data;

    public g1_2(t1_2 data) {
        this.data = data;
    }

    @Override
    public t1_2 data() {
        return data;
    }
}
