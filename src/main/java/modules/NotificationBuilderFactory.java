package modules;

import notificationui.NotificationBuilder;

/** Builds the NotificationBuilder; a new one on every get(). */
public final class NotificationBuilderFactory implements wu.e_2<NotificationBuilder> {
    public NotificationBuilderFactory() {
    }

    @Override
    public NotificationBuilder get() {
        return new NotificationBuilder();
    }
}
