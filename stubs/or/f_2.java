// Stand-in for Play services' GmsClient (minified or.f_2): q = createServiceInterface,
// v = service descriptor, w = bind action, u = the connected service, s = API features,
// k = least Play services version, x/y = client flags. connect binds to the service of action w() in
// the Play services package.
package or;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class f_2 implements mr.a_2.f_2 {
    private final Context context;
    private volatile IInterface service;

    protected f_2(Context context, Looper looper, int serviceId, c_2 settings, nr.d_2 connectionCallbacks,
            nr.i_2 connectionFailedListener) {
        this.context = context;
    }

    public abstract IInterface q(IBinder binder);

    public abstract String v();

    public abstract String w();

    public int k() {
        return 0;
    }

    public lr.d_2[] s() {
        return new lr.d_2[0];
    }

    public boolean x() {
        return false;
    }

    public boolean y() {
        return false;
    }

    public final IInterface u() {
        IInterface connected = service;
        if (connected == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return connected;
    }

    /** Binds to the service, then runs onConnected; runs onMissing when no service answers. */
    public final void connect(Runnable onConnected, Runnable onMissing) {
        if (service != null) {
            onConnected.run();
            return;
        }
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                if (binder == null) {
                    onMissing.run();
                    return;
                }
                service = q(binder);
                onConnected.run();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
            }
        };
        boolean bound;
        try {
            Intent intent = new Intent(w()).setPackage("com.google.android.gms");
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            bound = false;
        }
        if (!bound) {
            onMissing.run();
        }
    }
}
