// Stand-in for RxJava 3's internal Functions under the tool-given name functions.FunctionConstants
// (ACCEPT_ALL = lv.a_2.f, the always-true predicate).
package functions;

public final class FunctionConstants {
    public static final lv.a_2.o_2 ACCEPT_ALL = lv.a_2.f;

    private FunctionConstants() {
    }
}
