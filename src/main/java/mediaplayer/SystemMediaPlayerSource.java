package mediaplayer;

import android.content.Context;

/** Source of the platform's media players for the player (PlayerModule). */
public final class SystemMediaPlayerSource {
    public final Context context;

    public SystemMediaPlayerSource(Context context) {
        this.context = context;
    }
}
