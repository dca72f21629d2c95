package mediastore;

import android.content.Context;
import android.database.ContentObserver;
import android.provider.MediaStore;
import app.data.folders.IgnoredFoldersDao;
import mediascanner.MediaScanner;

/**
 * Watches the media store for changes to the audio files (StorageModule): from start, the scanner reads the
 * device's audio files into the library, and again after each change of the audio files, of the ignored
 * folders or of the allowed file extensions. Changes the app makes itself (the resolver's observing is off
 * meanwhile) are not taken for outside ones.
 */
public final class MediaStoreObserver extends ContentObserver {
    public final Context context;
    public final MediaScanner scanner;

    public MediaStoreObserver(Context context, MediaScanner scanner) {
        super(null);
        this.context = context;
        this.scanner = scanner;
    }

    /**
     * Registers the observer; the ignored folders, read now and after each change, start a scan each time, and so does
     * each change of the allowed file extensions.
     */
    public void start() {
        context.getContentResolver().registerContentObserver(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, true, this);
        ((IgnoredFoldersDao) scanner.repository.musicProviderFactory.get().folderRepo).observeFolders()
                .subscribe(folders -> scan(), error -> android.util.Log.w("MediaStoreObserver", (Throwable) error));
        scanner.repository.settings.observeAllowedFileExtensions().skip(1)
                .subscribe(extensions -> scan(), error -> android.util.Log.w("MediaStoreObserver", error));
    }

    @Override
    public void onChange(boolean selfChange) {
        if (scanner.repository.resolver.observing) {
            scan();
        }
    }

    private void scan() {
        io.reactivex.rxjava3.core.Single.wrap(scanner.scan()).subscribe(added -> { }, error -> android.util.Log.w("MediaStoreObserver", error));
    }
}
