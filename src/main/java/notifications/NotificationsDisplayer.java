/*
 * Holds the context, three player and browser interactors, two schedulers and an error parser. All
 * of them are assigned once in the constructor and exposed as public final fields.
 */
package notifications;

import android.content.Context;
import errors.ErrorParser;
import interactors.LibraryPlayerInteractor;
import interactors.MediaBrowserInteractor;
import interactors.MusicPlayerInteractor;

/** Shows the player notifications (PlayerModule). */
public final class NotificationsDisplayer {
    public final Context context;
    public final MusicPlayerInteractor musicPlayerInteractor;
    public final LibraryPlayerInteractor libraryPlayerInteractor;
    public final MediaBrowserInteractor mediaBrowserInteractor;
    /**
     * ioScheduler and uiScheduler share the type fv.p_2, so the compiler cannot catch them being
     * swapped; callers must pass the IO scheduler before the UI one.
     */
    public final fv.p_2 ioScheduler;
    public final fv.p_2 uiScheduler;
    public final ErrorParser errorParser;

    public NotificationsDisplayer(Context context, MusicPlayerInteractor musicPlayerInteractor,
            LibraryPlayerInteractor libraryPlayerInteractor,
            MediaBrowserInteractor mediaBrowserInteractor, fv.p_2 ioScheduler, fv.p_2 uiScheduler,
            ErrorParser errorParser) {
        this.context = context;
        this.musicPlayerInteractor = musicPlayerInteractor;
        this.libraryPlayerInteractor = libraryPlayerInteractor;
        this.mediaBrowserInteractor = mediaBrowserInteractor;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
        this.errorParser = errorParser;
    }
}
