package app.gms.api;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import gmscalls.PendingCall;

/** A queued read call (type 0) for the manager to run on the API's connection. */
public final class CallTask extends ApiTask {
    public final PendingCall call;

    public CallTask(PendingCall call) {
        super(0);
        this.call = call;
    }

    public void run(ClientConnection connection) {
        try {
            call.run(connection.binding);
        } catch (RemoteException e) {
            // Status code 8: internal error.
            call.fail(new Status(8, e.toString()));
        }
    }

    public void fail(Status status) {
        call.fail(status);
    }
}
