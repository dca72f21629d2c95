// Stand-in for Kotlin's Function2 under the tool-renamed name functions.BinaryFunction (= ww.Function2).
package functions;

public interface BinaryFunction<P1, P2, R> extends ww.Function2<P1, P2, R> {
}
