// Stand-in for Kotlin's Function0 (minified ww.a_2, invoke = a); one type with kotlin.jvm.functions.Function0.
package ww;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R>, iw.FunctionBase<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
