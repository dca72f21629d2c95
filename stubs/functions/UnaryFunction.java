// Stand-in for Kotlin's Function1 under the tool-renamed name functions.UnaryFunction (= ww.Function1).
package functions;

public interface UnaryFunction<P1, R> extends ww.Function1<P1, R> {
}
