// Stand-in for a Compose foundation text check (minified q0.q3_2): a() reads its state's flag.
package q0;

public final class q3_2 {
    private final u3_2 state;

    public q3_2(u3_2 state) {
        this.state = state;
    }

    public Boolean a() {
        return state.a();
    }
}
