package mediasession;

import android.content.Context;
import android.media.session.MediaSession;
import app.widget.WidgetUpdater;

/** Owns the player's media session; start() opens it once and makes it active. */
public final class MediaSessionHandler {
    public final Context context;
    public final WidgetUpdater widgetUpdater;
    private MediaSession session;

    public MediaSessionHandler(Context context, WidgetUpdater widgetUpdater) {
        this.context = context;
        this.widgetUpdater = widgetUpdater;
    }

    public synchronized void start() {
        if (session == null) {
            session = new MediaSession(context, "music_player");
            session.setActive(true);
        }
    }

    /** The session's token, which media browser clients connect through. */
    public synchronized MediaSession.Token getSessionToken() {
        start();
        return session.getSessionToken();
    }
}
