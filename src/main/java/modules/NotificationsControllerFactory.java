/*
 * Supplies a new NotificationsController on each get(), from a Context, a NotificationBuilder and
 * a MediaSessionHandler read from their providers at that moment. The AppModule argument is
 * dropped.
 */
package modules;

import android.content.Context;
import mediasession.MediaSessionHandler;
import notificationui.NotificationBuilder;
import notificationui.NotificationsController;

/** Builds the NotificationsController (AppModule); a new one on every get(). */
public final class NotificationsControllerFactory implements wu.e_2<NotificationsController> {
    public final ContextFactory contextProvider;
    public final wu.Provider<NotificationBuilder> notificationBuilderProvider;
    public final wu.Provider<MediaSessionHandler> mediaSessionHandlerProvider;

    public NotificationsControllerFactory(AppModule module, ContextFactory contextProvider,
            wu.Provider<NotificationBuilder> notificationBuilderProvider,
            wu.Provider<MediaSessionHandler> mediaSessionHandlerProvider) {
        this.contextProvider = contextProvider;
        this.notificationBuilderProvider = notificationBuilderProvider;
        this.mediaSessionHandlerProvider = mediaSessionHandlerProvider;
    }

    @Override
    public NotificationsController get() {
        // The providers run left to right: the Context, then the builder, then the session
        // handler. The Context cast fails with ClassCastException if ContextFactory yields another
        // type.
        return new NotificationsController((Context) contextProvider.get(), notificationBuilderProvider.get(), mediaSessionHandlerProvider.get());
    }
}
