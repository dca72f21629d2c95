// Stand-in for Kotlin's Function1 (minified ww.l_2, invoke = b); one type with kotlin.jvm.functions.Function1.
package ww;

import kotlin.jvm.functions.Function1;

public interface l_2<P1, R> extends Function1<P1, R>, iw.FunctionBase<R> {
    R b(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return b(p1);
    }
}
