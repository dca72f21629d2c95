// Stand-in for Kotlin's Function3 as a suspend lambda of two arguments plus the continuation, under
// the tool-invented name app.functions.SuspendTriFunction; one type with kotlin.jvm.functions.Function3.
package app.functions;

public interface SuspendTriFunction<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
