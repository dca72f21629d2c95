// Stand-in for kotlin.ResultKt under the tool-invented name app.base.ResultKt; hands on to kotlin.ResultKt.
package app.base;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
