// Stand-in for an R8 outline of RecoverableSecurityException.getUserAction (tool-renamed).
package b2;

public final class RecoverableActions {
    private RecoverableActions() {
    }

    public static android.app.RemoteAction getUserAction(android.app.RecoverableSecurityException error) {
        return error.getUserAction();
    }
}
