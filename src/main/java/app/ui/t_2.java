package app.ui;

/**
 * R8 lambda group of one-argument callbacks; kind picks the body.
 * 1: the cancellation handler of a coroutine waiting on an Rx task, which disposes the task.
 */
public final class t_2 implements ww.l_2<Object, Object> {
    public final int kind;
    public final Object target;

    public t_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object b(Object cause) {
        switch (kind) {
            case 1:
                ((gv.c_2) target).b();
                return iw.z_2.a;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
