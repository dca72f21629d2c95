// Stand-in for Kotlin's Function4 (minified ww.r_2, invoke = i); one type with kotlin.jvm.functions.Function4.
package ww;

import kotlin.jvm.functions.Function4;

public interface r_2<P1, P2, P3, P4, R> extends Function4<P1, P2, P3, P4, R>, iw.FunctionBase<R> {
    R i(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return i(p1, p2, p3, p4);
    }
}
