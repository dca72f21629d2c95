/*
 * Completes the wrapped task source with the status and value of the onDeleteResult callback
 * through f0.f_2.i; other callbacks throw.
 */
package app.credential;

import as.k0_2;

import com.google.android.gms.common.api.Status;

public final class RefreshCallback extends CredentialCallbacksAdapter {

    public final ls.f_2<k0_2> taskSource;

    public RefreshCallback(ls.f_2<k0_2> taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public void onDeleteResult(Status status, k0_2 refreshedCredential) {
        f0.f_2.i(status, refreshedCredential, taskSource);
    }
}
