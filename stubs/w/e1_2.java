// Stand-in for Compose's EnterTransitionImpl (minified w.e1_2).
package w;

public final class e1_2 extends EnterTransition {
    final t1_2 data;

    public e1_2(t1_2 data) {
        this.data = data;
    }

    @Override
    public t1_2 data() {
        return data;
    }
}
