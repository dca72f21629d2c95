/*
 * Completes the wrapped task source with the status and value of the onCredentialResult callback
 * through f0.f_2.i; other callbacks throw.
 */
package app.credential;

import as.i_2;

import com.google.android.gms.common.api.Status;

public final class RegistrationCallback extends CredentialCallbacksAdapter {

    public final ls.f_2<i_2> taskSource;

    public RegistrationCallback(ls.f_2<i_2> taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public void onCredentialResult(Status status, i_2 result) {
        f0.f_2.i(status, result, taskSource);
    }
}
