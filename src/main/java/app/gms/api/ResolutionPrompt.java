package app.gms.api;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Shows the dialog that asks to install or update Google Play services for the failure that its
 * resolver keeps, and listens for the package to arrive, which ends the resolution.
 */
public final class ResolutionPrompt {
    public final ResolutionHelper resolver;

    public ResolutionPrompt(ResolutionHelper resolver) {
        this.resolver = resolver;
    }

    public PackageChangeReceiver showUpdateDialog(Context context, Dialog dialog, Object failure) {
        resolver.pendingResult.set(failure);
        PackageChangeReceiver receiver = new PackageChangeReceiver(new DialogSession(dialog, this));
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        synchronized (receiver) {
            receiver.context = context.getApplicationContext();
            receiver.context.registerReceiver(receiver, filter);
        }
        dialog.show();
        return receiver;
    }
}
