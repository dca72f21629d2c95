// Stand-in for RxJava 3's Functions.alwaysTrue() under the tool-given name app.rx.ErrorHandlerDefault (lv.a_2.f).
package app.rx;

public final class ErrorHandlerDefault {
    public static final lv.a_2.o_2 DEFAULT = lv.a_2.f;

    private ErrorHandlerDefault() {
    }
}
