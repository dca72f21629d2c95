package helpers;

import android.content.Context;

/** The app context as the player's sync side uses it (kind 1 of FileSourceFactory). */
public final class ContextHelper {
    public final Context context;

    public ContextHelper(Context context) {
        this.context = context;
    }
}
