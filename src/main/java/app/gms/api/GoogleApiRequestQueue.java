/*
 * Hands PendingCall objects to the manager behind an ApiHandle. Each call is wrapped in a
 * CallTask, paired in a QueuedCall with the manager's current sequence value and the handle, and
 * posted as message 4 to the manager's handler; the same call object is returned. getLooper
 * exposes the handle's looper.
 */
package app.gms.api;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.concurrent.atomic.AtomicInteger;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

import gmscalls.PendingCall;
import gmsclient.ApiHandle;

public final class GoogleApiRequestQueue extends ApiClientBase {

    @NotOnlyInitialized
    public final ApiHandle api;

    public GoogleApiRequestQueue(ApiHandle apiHandle) {
        this.api = apiHandle;
    }

    @Override // app.gms.api.ApiClientBase
    public final Looper getLooper() {
        return this.api.looper;
    }

    public final com.google.android.gms.common.api.internal.a_2 enqueueRequest(PendingCall pendingCall) {
        Handler handler;
        ApiHandle apiHandle = this.api;
        apiHandle.getClass();
        // forced stays true once set; otherwise it takes the Boolean read from
        // BasePendingResult.j.
        pendingCall.forced = pendingCall.forced || ((Boolean) BasePendingResult.j.get()).booleanValue();
        apiHandle.manager.getClass();
        CallTask callTask = new CallTask(pendingCall);
        // The sequence value is only read here, never incremented.
        AtomicInteger atomicInteger = apiHandle.manager.sequence;
        handler = apiHandle.manager.handler;
        handler.sendMessage(handler.obtainMessage(4, new QueuedCall(callTask, atomicInteger.get(), apiHandle)));
        return pendingCall;
    }
}
