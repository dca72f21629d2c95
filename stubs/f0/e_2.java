// Stand-in for Compose foundation's pager SnapLayoutInfoProvider (minified f0.e_2): the pager
// state, its snap distance and the snap position.
package f0;

public final class e_2 {
    final m0.c_2 state;
    final m0.q_2 distance;
    final m0.q0_2 position;

    public e_2(m0.c_2 state, m0.q_2 distance, m0.q0_2 position) {
        this.state = state;
        this.distance = distance;
        this.position = position;
    }
}
