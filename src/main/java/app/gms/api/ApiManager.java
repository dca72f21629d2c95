package app.gms.api;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs the work of the Play services clients on its handler's thread. Message 3 says that an
 * error resolution is over (Play services was installed or updated): the work that waited for it
 * runs again. Message 4 runs a queued call on its API's connection; without one (Play services did
 * not answer the bind) the call fails with SERVICE_MISSING.
 */
public final class ApiManager implements Handler.Callback {
    public static final int MSG_RESOLUTION_DONE = 3;
    public static final int MSG_RUN_CALL = 4;

    private static ApiManager instance;

    public final Handler handler;
    public final Map<Object, Object> connections = new ConcurrentHashMap<>();
    public final AtomicInteger sequence = new AtomicInteger(1);
    private final Queue<Runnable> awaitingResolution = new ConcurrentLinkedQueue<>();

    public ApiManager(Looper looper) {
        handler = new Handler(looper, this);
    }

    public static synchronized ApiManager getInstance() {
        if (instance == null) {
            instance = new ApiManager(Looper.getMainLooper());
        }
        return instance;
    }

    /** Runs work once the pending error resolution is over. */
    public void retryAfterResolution(Runnable work) {
        awaitingResolution.add(work);
    }

    /** Whether the handler's thread still runs, so that what is posted to it gets handled. */
    public boolean isActive() {
        return handler.getLooper().getThread().isAlive();
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MSG_RUN_CALL) {
            QueuedCall queued = (QueuedCall) msg.obj;
            ClientConnection connection = (ClientConnection) connections.get(queued.api.key);
            if (connection == null) {
                int missing = ConnectionResult.SERVICE_MISSING;
                queued.task.fail(new Status(missing, "Google Play services is not available", new ConnectionResult(missing)));
            } else {
                connection.callCount++;
                queued.task.run(connection);
            }
            return true;
        }
        if (msg.what != MSG_RESOLUTION_DONE) {
            return false;
        }
        Runnable work;
        while ((work = awaitingResolution.poll()) != null) {
            work.run();
        }
        return true;
    }
}
