/*
 * Registers two low-importance notification channels, player and sync, with the system
 * NotificationManager. On devices below API 26, where channels don't exist, createChannels returns
 * without doing anything.
 */
package notificationui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/** Creates the app's notification channels (API 26+). */
public final class NotificationChannels {
    /**
     * Channel ids; on API 26 and later, a notification must name one of these to be posted in that
     * channel.
     */
    public static final String PLAYER = "player_channel";
    public static final String SYNC = "sync_channel";

    public final Context context;

    public NotificationChannels(Context context) {
        this.context = context;
    }

    public void createChannels() {
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(PLAYER, "Player", NotificationManager.IMPORTANCE_LOW));
        manager.createNotificationChannel(new NotificationChannel(SYNC, "Sync", NotificationManager.IMPORTANCE_LOW));
    }
}
