// Stand-in for Play services' AIDL proxy base (minified hs.a_2; i = send a one-way call): wraps the
// remote binder of a service.
package hs;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2 implements IInterface {
    private final IBinder remote;

    public a_2(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** Sends data as call number code without waiting for an answer, then recycles it. */
    public final void i(Parcel data, int code) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException("The service went away", e);
        } finally {
            data.recycle();
        }
    }
}
