package notificationui;

import android.content.Context;
import mediasession.MediaSessionHandler;

/** NotificationsController: holds what the graph hands it; its work is added where its callers are brought in. */
public final class NotificationsController {
    public final Context context;
    public final NotificationBuilder notificationBuilder;
    public final MediaSessionHandler mediaSessionHandler;

    public NotificationsController(Context context, NotificationBuilder notificationBuilder, MediaSessionHandler mediaSessionHandler) {
        this.context = context;
        this.notificationBuilder = notificationBuilder;
        this.mediaSessionHandler = mediaSessionHandler;
    }
}
