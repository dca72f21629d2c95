/*
 * Asks the Play services credential API for a Google ID credential tied to serverClientId, then
 * returns Unit at once while a daemon thread waits on the request's task. The outcome is posted to
 * the main thread and reaches GDriveAuthWrapper's onSignedIn with the email or onSignInFailed with
 * the error.
 */
package auth;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.activity.ComponentActivity;
import app.credential.CredentialApi;
import com.google.android.gms.identitycredentials.GetCredentialRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body that signs in to Google Drive: it asks Play services for a Google ID
 * credential for serverClientId, waits for the answer off the main thread and reports the
 * account's email (or the failure) to the screen's GDriveAuthWrapper on the main thread.
 */
public final class GDriveSignInJob implements Function2<Object, Object, Object> {
    static final String SERVER_CLIENT_ID = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID";
    static final String ID = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID";

    public final ComponentActivity lifecycleOwner;
    public final String serverClientId;

    public GDriveSignInJob(ComponentActivity lifecycleOwner, String serverClientId, Object completion) {
        this.lifecycleOwner = lifecycleOwner;
        this.serverClientId = serverClientId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        GDriveAuthWrapper wrapper = GDriveAuthWrapper.of(lifecycleOwner);
        Handler main = new Handler(Looper.getMainLooper());
        ls.t_2<?> task;
        try {
            Bundle values = new Bundle();
            values.putString(SERVER_CLIENT_ID, serverClientId);
            task = new CredentialApi(lifecycleOwner, null, CredentialApi.API, null, new mr.f_2.a_2())
                    .getCredential(new GetCredentialRequest(values));
        } catch (RuntimeException e) {
            // A failure while building the request is reported right away on the thread running
            // invoke, not posted through main.
            report(wrapper, null, e);
            return Unit.INSTANCE;
        }
        Thread waiter = new Thread(() -> {
            synchronized (task) {
                // Rechecking isComplete after each wake-up guards against spurious wake-ups; an
                // interrupt ends the wait and is reported as the failure.
                while (!task.isComplete()) {
                    try {
                        task.wait();
                    } catch (InterruptedException e) {
                        main.post(() -> report(wrapper, null, e));
                        return;
                    }
                }
            }
            Exception failure = task.getException();
            Object result = failure == null ? task.getResult() : null;
            // getCredential's task is completed by CredentialCallback with the credential (as.y_2).
            String email = result instanceof as.y_2 ? ((as.y_2) result).a.getString(ID) : null;
            // A task failure wins. No failure plus an email gives a null error, so onSignedIn gets
            // the email. Neither, as when the result is not an as.y_2, reports an
            // IllegalStateException.
            Exception error = failure != null || email != null ? failure
                    : new IllegalStateException("Google sign-in returned no account");
            main.post(() -> report(wrapper, email, error));
        }, "gdrive-sign-in");
        // As a daemon, the waiter does not keep the VM alive if the task never completes.
        waiter.setDaemon(true);
        waiter.start();
        return Unit.INSTANCE;
    }

    private static void report(GDriveAuthWrapper wrapper, String email, Exception error) {
        // Without a wrapper for the activity, the outcome is dropped.
        if (wrapper == null) {
            return;
        }
        if (error != null) {
            wrapper.onSignInFailed.invoke(error);
        } else {
            wrapper.onSignedIn.invoke(email);
        }
    }
}
