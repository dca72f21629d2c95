// Stand-in for Kotlin's Function2 (minified ww.p_2, invoke = m); one type with kotlin.jvm.functions.Function2.
package ww;

import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R>, iw.FunctionBase<R> {
    R m(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return m(p1, p2);
    }
}
