package playercontrol;

import android.content.Context;

/** Starts and stops the system side of playback for the player (PlayerModule). */
public final class SystemServiceController implements filestorage.Storage {
    public final Context context;

    public SystemServiceController(Context context) {
        this.context = context;
    }
}
