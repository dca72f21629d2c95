/*
 * Each run of the emitter lambda creates and registers a new receiver for the action and forwards
 * every intent it gets to the emitter.
 */
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** Broadcasts of one action as a stream; the receiver is unregistered when the stream is disposed. */
public final class Broadcasts {
    private Broadcasts() {
    }

    public static sv.h_2<Intent> observe(Context context, String action) {
        return new sv.h_2<>(emitter -> {
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    emitter.a(intent);
                }
            };
            // RECEIVER_EXPORTED lets broadcasts from other apps reach the receiver as well.
            context.registerReceiver(receiver, new IntentFilter(action), Context.RECEIVER_EXPORTED);
            // Tying unregistration to the emitter's disposal keeps the receiver from outliving the
            // subscription.
            kv.b_2.i(emitter, io.reactivex.rxjava3.disposables.Disposable.fromAction(
                    () -> context.unregisterReceiver(receiver)));
        });
    }
}
