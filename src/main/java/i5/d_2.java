package i5;

/**
 * R8 lambda group of Runnables; kind picks the body.
 * 1: resumes a coroutine continuation whose delay has run out on a scheduler (captures the
 * continuation and the dispatcher that scheduled it).
 */
public final class d_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public d_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((nx.j) first).o(iw.z_2.a);
                return;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
