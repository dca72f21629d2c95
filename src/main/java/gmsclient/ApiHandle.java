package gmsclient;

import android.os.Looper;

import app.gms.api.ApiManager;
import app.gms.api.ClientKey;

/** One API as a caller uses it: its key among the manager's connections, its looper and manager. */
public final class ApiHandle {
    public final ClientKey key;
    public final Looper looper;
    public final ApiManager manager;

    public ApiHandle(ClientKey key, Looper looper, ApiManager manager) {
        this.key = key;
        this.looper = looper;
        this.manager = manager;
    }
}
