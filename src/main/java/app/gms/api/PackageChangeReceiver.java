/*
 * Broadcast receiver owned by a DialogSession. For an intent whose data matches a single package,
 * it clears the resolver's pending result, posts message 3 to the manager's handler, closes the
 * session dialog if it is showing and then unregisters itself.
 */
package app.gms.api;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

public final class PackageChangeReceiver extends BroadcastReceiver {

    public Context context;
    public final DialogSession owner;

    public PackageChangeReceiver(DialogSession dialogSession) {
        this.owner = dialogSession;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        // only react to events for the Google Play services package
        if ("com.google.android.gms".equals(data != null ? data.getSchemeSpecificPart() : null)) {
            Dialog dialog = this.owner.dialog;
            ResolutionHelper resolutionHelper = this.owner.host.resolver;
            resolutionHelper.pendingResult.set(null);
            // The cast requires the session's resolver to be a ManagedResolutionHelper.
            Handler handler = ((ManagedResolutionHelper) resolutionHelper).manager.handler;
            handler.sendMessage(handler.obtainMessage(3));
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Unregistering and clearing context happen under the receiver's lock, so a second
            // matching broadcast finds context null and does not unregister again.
            synchronized (this) {
                Context context2 = this.context;
                if (context2 != null) {
                    context2.unregisterReceiver(this);
                }
                this.context = null;
            }
        }
    }
}
