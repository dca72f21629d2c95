// Stand-in for Compose's ComposableLambdaImpl (minified o1.i_2): a composable lambda of any arity;
// each call runs the block inside a restart group keyed by the lambda's key, whose scope can run
// the call again.
package o1;

import g1.f3_2;
import g1.u_2;

public class i_2 implements ww.p_2, ww.q_2, ww.r_2, ww.t_2 {
    private final int key;
    private Object block;

    /**
     * The tracked flag is ignored, and update only swaps the block; Compose's own class keeps the
     * flag and, when the block changes, invalidates the scopes that read the old one.
     */
    public i_2(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    void update(Object block) {
        this.block = block;
    }

    private Object call(Object[] args) {
        int last = args.length - 1;
        u_2 composer = ((g1.q_2) args[last - 1]).q(key);
        args[last - 1] = composer;
        Object result;
        switch (args.length) {
            case 2 -> result = ((kotlin.jvm.functions.Function2) block).invoke(args[0], args[1]);
            case 3 -> result = ((kotlin.jvm.functions.Function3) block).invoke(args[0], args[1], args[2]);
            case 4 -> result = ((kotlin.jvm.functions.Function4) block).invoke(args[0], args[1], args[2], args[3]);
            default -> result = ((kotlin.jvm.functions.Function6) block).invoke(args[0], args[1], args[2], args[3],
                    args[4], args[5]);
        }
        f3_2 scope = composer.V();
        if (scope != null) {
            Object[] again = args.clone();
            scope.d = (c, changed) -> {
                again[last - 1] = c;
                again[last] = ((Integer) again[last]) | 1;
                return call(again);
            };
        }
        return result;
    }

    @Override
    public Object m(Object composer, Object changed) {
        return call(new Object[] {composer, changed});
    }

    @Override
    public Object f(Object p1, Object composer, Object changed) {
        return call(new Object[] {p1, composer, changed});
    }

    @Override
    public Object i(Object p1, Object p2, Object composer, Object changed) {
        return call(new Object[] {p1, p2, composer, changed});
    }

    @Override
    public Object l(Object p1, Object p2, Object p3, Object p4, Object composer, Object changed) {
        return call(new Object[] {p1, p2, p3, p4, composer, changed});
    }
}
