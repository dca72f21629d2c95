/*
 * Completes the wrapped task source with the status and value of the onRegistrationResult callback
 * through f0.f_2.i; other callbacks throw.
 */
package app.credential;

import as.y_2;

import com.google.android.gms.common.api.Status;

public final class CredentialCallback extends CredentialCallbacksAdapter {

    public final ls.f_2<y_2> taskSource;

    public CredentialCallback(ls.f_2<y_2> taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public void onRegistrationResult(Status status, y_2 result) {
        f0.f_2.i(status, result, taskSource);
    }
}
