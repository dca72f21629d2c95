// Stand-in for Kotlin's Function2 under the tool-renamed name functions.BiFunctionCallback (= ww.BiFunctionCallback).
package functions;

public interface BiFunctionCallback<P1, P2, R> extends ww.BiFunctionCallback<P1, P2, R> {
}
