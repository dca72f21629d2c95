/*
 * Returns a notifier for the running platform: a ModernNotifier on API 33 and above, otherwise a
 * LegacyNotifier built from the Context.
 */
package app.di;

import android.content.Context;
import android.os.Build;
import modules.ContextFactory;
import notifications.LegacyNotifier;
import notifications.ModernNotifier;
import wu.Provider;

public final class NotificationManagerFactory implements Provider {
    public final ContextFactory contextProvider;

    public NotificationManagerFactory(ContextModule module, ContextFactory contextProvider2) {
        contextProvider = contextProvider2;
    }

    @Override
    public final Object get() {
        // The context is fetched on every call, although only the legacy branch passes it on.
        Context context = (Context) contextProvider.get();
        return Build.VERSION.SDK_INT >= 33 ? new ModernNotifier() : new LegacyNotifier(context);
    }
}
