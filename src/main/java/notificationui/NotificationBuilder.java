package notificationui;

/** Builds the player notification; used by the notifications controller. */
public final class NotificationBuilder {
}
