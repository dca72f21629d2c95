// Stand-in for an R8 outline of an API 29 check (minified b2.a_2); b = is a RecoverableSecurityException.
package b2;

public final class a_2 {
    private a_2() {
    }

    public static boolean b(Throwable error) {
        return error instanceof android.app.RecoverableSecurityException;
    }
}
