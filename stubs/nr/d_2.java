// Stand-in for Play services' GoogleApiClient.ConnectionCallbacks (minified nr.d_2).
package nr;

import android.os.Bundle;

public interface d_2 {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
