package gmscalls;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import gmsclient.ApiDescriptor;

/**
 * A call queued on a Play services client (GoogleApiRequestQueue.enqueueRequest): run on the
 * connected client, or failed with a status when there is none. forced is set when the call was
 * queued while a result transform ran on the caller's thread.
 */
public abstract class PendingCall<R> extends com.google.android.gms.common.api.internal.a_2<R> {
    public boolean forced;

    public abstract void run(ApiDescriptor.Binding client) throws RemoteException;

    public abstract void fail(Status status);
}
