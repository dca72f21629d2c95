// Stand-in for Play services' CreateRestoreCredentialResponse (auth blockstore restorecredential) under
// the tool-invented name app.credentials.gms.RestoreCredentialResponse: the bundle the service answered.
package app.credentials.gms;

import android.os.Bundle;

public final class RestoreCredentialResponse {
    public final Bundle responseBundle;

    public RestoreCredentialResponse(Bundle responseBundle) {
        this.responseBundle = responseBundle;
    }
}
