// The app's R8 API outline for an API 29 check under its tool-renamed name; same as b2.a_2.b.
package b2;

public final class ApiChecks {
    private ApiChecks() {
    }

    public static boolean isRecoverable(Throwable error) {
        return a_2.b(error);
    }
}
