// Stand-in for Kotlin's Function3 (minified ww.q_2, invoke = f); one type with kotlin.jvm.functions.Function3.
package ww;

import kotlin.jvm.functions.Function3;

public interface q_2<P1, P2, P3, R> extends Function3<P1, P2, P3, R>, iw.FunctionBase<R> {
    R f(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return f(p1, p2, p3);
    }
}
