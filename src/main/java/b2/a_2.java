// The app's R8 API outline (minified b2.a_2) for an API 29 class: b = is a
// RecoverableSecurityException.
package b2;

public final class a_2 {
    private a_2() {
    }

    public static boolean b(Throwable error) {
        return error instanceof android.app.RecoverableSecurityException;
    }
}
