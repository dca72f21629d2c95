// Stand-in for Play services' GoogleApiClient.OnConnectionFailedListener (minified nr.i_2), told the
// failure's status.
package nr;

import com.google.android.gms.common.api.Status;

public interface i_2 {
    void onConnectionFailed(Status status);
}
