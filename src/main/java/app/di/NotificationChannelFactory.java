/*
 * Chooses the channel implementation by platform level: ChannelApi33 when SDK_INT is at least 33,
 * ChannelLegacy otherwise, both built from the same Context.
 */
package app.di;

import android.content.Context;
import android.os.Build;
import compat.ChannelApi33;
import compat.ChannelLegacy;
import modules.ContextFactory;
import wu.Provider;

public final class NotificationChannelFactory implements Provider {
    public final ContextFactory contextProvider;

    public NotificationChannelFactory(ContextModule resourceModule, ContextFactory contextProvider2) {
        contextProvider = contextProvider2;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        // A device on API 32 gets ChannelLegacy; one on 33 or higher gets ChannelApi33.
        return Build.VERSION.SDK_INT >= 33 ? new ChannelApi33(context) : new ChannelLegacy(context);
    }
}
