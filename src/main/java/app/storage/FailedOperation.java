package app.storage;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.util.List;

import paths.ContentPathResolver;

/**
 * Ends a failed file edit: when the system refused the write (files of other apps, Android 11 and
 * up), with a WriteRequestException holding the request the user can grant; otherwise with the
 * error itself.
 */
public final class FailedOperation implements jv.a_2 {
    public final Throwable error;
    public final ContentPathResolver resolver;
    public final List<Uri> uris;

    public FailedOperation(Throwable error, ContentPathResolver resolver, List<Uri> uris) {
        this.error = error;
        this.resolver = resolver;
        this.uris = uris;
    }

    @Override
    public void run() throws Throwable {
        if (error instanceof SecurityException && Build.VERSION.SDK_INT >= 30 && !uris.contains(null)) {
            throw new WriteRequestException(MediaStore.createWriteRequest(resolver.contentResolver, uris), error);
        }
        throw error;
    }

    /** The user must allow the app to change these files; the intent asks. */
    public static final class WriteRequestException extends RuntimeException {
        public final PendingIntent request;

        public WriteRequestException(PendingIntent request, Throwable cause) {
            super(cause);
            this.request = request;
        }
    }
}
