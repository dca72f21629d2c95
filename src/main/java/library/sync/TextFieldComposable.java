package library.sync;

import android.net.Uri;
import app.api.SettingsAccess;
import app.api.TaskApi;
import filestorage.Storage;
import io.reactivex.rxjava3.core.Completable;
import java.util.concurrent.atomic.AtomicBoolean;
import queue.PlaybackRequest;

/**
 * The external player (PlayerService): plays a file opened from outside the library as the
 * EXTERNAL source of the shared PlaybackController.
 */
public final class TextFieldComposable implements interactors.ExternalPlayerInteractor {
    public final PlaybackController playback;
    /** Turns a request into something the player can prepare. */
    public final TaskApi loader;
    /** The settings of the external player. */
    public final SettingsAccess counter;
    public final Storage storage;
    /** Positions reported for the external source. */
    public final fw.c_2<Long> subject = new fw.c_2<>();
    /** Set once the current request has been loaded (or failed). */
    public final AtomicBoolean completed = new AtomicBoolean();
    public PlaybackRequest request;
    public ov.b_2 pendingLoad;

    public TextFieldComposable(PlaybackController playback, TaskApi loader, SettingsAccess counter, Storage storage) {
        this.playback = playback;
        this.loader = loader;
        this.counter = counter;
        this.storage = storage;
    }

    /** Loads the file (once, shared by concurrent callers) and plays it as the EXTERNAL source. */
    public Completable play(Uri uri) {
        synchronized (this) {
            request = new PlaybackRequest(uri);
            pendingLoad = null;
            completed.set(false);
        }
        return Completable.defer(new SourceSupplier(this)).andThen(Completable.fromAction(new ExternalPauseAction(this)));
    }

    /** Makes EXTERNAL current and starts it at the position. */
    public Completable seekTo(long position) {
        return Completable.fromAction(new ExternalSeekAction(this, position));
    }
}
