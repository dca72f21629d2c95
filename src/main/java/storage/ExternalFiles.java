package storage;

import android.content.Context;
import app.api.TaskApi;
import app.media.source.ContentSource;
import io.reactivex.rxjava3.core.Single;
import media.uri.UriInfo;
import playable.Playable;
import queue.PlaybackRequest;

/** Files opened from outside the library (StorageModule); the external player's loader. */
public final class ExternalFiles implements TaskApi {
    public final Context context;
    public final fv.p_2 ioScheduler;
    public final ExternalStorage externalStorage;

    public ExternalFiles(Context context, fv.p_2 ioScheduler, ExternalStorage externalStorage) {
        this.context = context;
        this.ioScheduler = ioScheduler;
        this.externalStorage = externalStorage;
    }

    /** Checks on the io scheduler that the file can be opened, then plays it by its content Uri. */
    @Override
    public Single<Playable> load(PlaybackRequest request) {
        return Single.<Playable>fromCallable(() -> {
            context.getContentResolver().openFileDescriptor(request.uri, "r").close();
            ContentSource source = new ContentSource(request.uri);
            return () -> source;
        }).subscribeOn(ioScheduler);
    }

    @Override
    public tv.j resolve(UriInfo uri) {
        return new tv.j<>(Single.just(new PlaybackRequest(uri.uri)), this::load);
    }

    /** Loads are one-shot Singles; nothing stays open to stop. */
    @Override
    public void stop() {
    }
}
