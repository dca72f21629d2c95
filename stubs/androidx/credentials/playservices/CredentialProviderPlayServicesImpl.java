// Stand-in for androidx.credentials' CredentialProviderPlayServicesImpl; only its Companion's check
// whether the caller cancelled is used.
package androidx.credentials.playservices;

import android.os.CancellationSignal;
import android.util.Log;

public final class CredentialProviderPlayServicesImpl {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public boolean cancellationReviewer$credentials_play_services_auth_release(CancellationSignal signal) {
            if (signal != null && signal.isCanceled()) {
                Log.i("PlayServicesImpl", "the call was canceled");
                return true;
            }
            return false;
        }
    }
}
