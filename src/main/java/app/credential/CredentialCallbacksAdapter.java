/*
 * Gives every callback a default that throws UnsupportedOperationException, so each concrete
 * callback overrides only the one result it waits for. If the service delivers any other result to
 * that callback, the call fails instead of being ignored.
 */
package app.credential;

import as.i_2;
import as.k0_2;
import as.y_2;

import com.google.android.gms.common.api.Status;

public abstract class CredentialCallbacksAdapter extends CredentialCallbacks.CredentialCallbacksStub {

    @Override
    public void onRegistrationResult(Status status, y_2 credential) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onCredentialResult(Status status, i_2 registrationPoll) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onRefreshResult(Status status, as.c_2 deletions) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onDeleteResult(Status status, k0_2 refreshedCredential) {
        throw new UnsupportedOperationException();
    }
}
