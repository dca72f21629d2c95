/*
 * Declares the four result callbacks the credential service answers on, plus a Binder stub base
 * that registers itself under the callbacks descriptor.
 */
package app.credential;

import android.os.IInterface;

import as.i_2;
import as.k0_2;
import as.y_2;

import com.google.android.gms.common.api.Status;

public interface CredentialCallbacks extends IInterface {

    void onRegistrationResult(Status status, y_2 credential);
    void onCredentialResult(Status status, i_2 registrationPoll);
    void onRefreshResult(Status status, as.c_2 deletions);
    void onDeleteResult(Status status, k0_2 refreshedCredential);

    abstract class CredentialCallbacksStub extends hs.b_2 implements CredentialCallbacks {

        public CredentialCallbacksStub() {
            // This lets queryLocalInterface return this object to a caller in the same process.
            attachInterface(this, "com.google.android.gms.identitycredentials.internal.IIdentityCredentialCallbacks");
        }
    }
}
