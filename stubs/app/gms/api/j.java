// Stand-in for Play services' RemoteCall (named app.gms.api.j by the code): runs one call on the
// connected client and completes the TaskCompletionSource (ls.f_2) given as source.
package app.gms.api;

import android.os.RemoteException;

public interface j<A, S> {
    void accept(A client, S source) throws RemoteException;
}
