package app.sync;

/** Merged lambda: kind 1 disposes the subscriptions it holds (cn.ReactiveSetup). */
public final class DisposeAction implements jv.a_2 {
    public final int kind;
    public final gv.c_2 target;

    public DisposeAction(int kind, gv.c_2 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        target.dispose();
    }
}
