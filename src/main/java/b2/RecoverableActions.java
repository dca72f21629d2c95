// The app's R8 API outline of RecoverableSecurityException.getUserAction (tool-renamed).
package b2;

public final class RecoverableActions {
    private RecoverableActions() {
    }

    public static android.app.RemoteAction getUserAction(android.app.RecoverableSecurityException error) {
        return error.getUserAction();
    }
}
