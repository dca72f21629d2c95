// The app's R8 API outline of a cast to RecoverableSecurityException (tool-renamed).
package b2;

public final class ThrowableCasts {
    private ThrowableCasts() {
    }

    public static android.app.RecoverableSecurityException asRecoverable(Throwable error) {
        return (android.app.RecoverableSecurityException) error;
    }
}
