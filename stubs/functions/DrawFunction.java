// Stand-in for Kotlin's Function1 under the tool-renamed name functions.DrawFunction (= ww.DrawFunction).
// Some implementers name its invoke "apply" (the Room DAO lambdas in playqueue/), so each of invoke and
// apply hands on to the other: an implementer overrides one of them.
package functions;

public interface DrawFunction<P1, R> extends ww.DrawFunction<P1, R> {
    @Override
    default R invoke(P1 p1) {
        return apply(p1);
    }

    default R apply(P1 p1) {
        return invoke(p1);
    }
}
