/*
 * Maps a sync failure to a CacheMode status, or to null for errors it does not recognize. From API
 * 29, an error accepted by b2.a_2.b, or a StorageAccessException, gives PERMISSION_REQUIRED. From
 * API 30, NotAllowedPathException gives NOT_ALLOWED_FILE_PATH, but only in classifyWrite and
 * classifyRead.
 */
package app.sync2;

import android.os.Build;

import app.access.StorageAccessException;
import app.paths.NotAllowedPathException;
import app.sync.SyncErrorMapper;
import app.cache.CacheMode;

public final class SyncErrorClassifier implements SyncErrorMapper {
    @Override
    public final CacheMode classifyWrite(Throwable error) {
        if (Build.VERSION.SDK_INT >= 29 && (b2.a_2.b(error) || error instanceof StorageAccessException)) {
            return CacheMode.PERMISSION_REQUIRED;
        }
        // The permission check runs first, so an error that satisfies both checks maps to
        // PERMISSION_REQUIRED.
        if (Build.VERSION.SDK_INT >= 30 && (error instanceof NotAllowedPathException)) {
            return CacheMode.NOT_ALLOWED_FILE_PATH;
        }
        return null;
    }

    @Override
    public final CacheMode classifyRead(Throwable error) {
        if (Build.VERSION.SDK_INT >= 29 && (b2.a_2.b(error) || error instanceof StorageAccessException)) {
            return CacheMode.PERMISSION_REQUIRED;
        }
        if (Build.VERSION.SDK_INT >= 30 && (error instanceof NotAllowedPathException)) {
            return CacheMode.NOT_ALLOWED_FILE_PATH;
        }
        return null;
    }

    @Override
    public final CacheMode classifyPermission(Throwable error) {
        if (Build.VERSION.SDK_INT >= 29 && (b2.a_2.b(error) || error instanceof StorageAccessException)) {
            return CacheMode.PERMISSION_REQUIRED;
        }
        // Below API 29, this method returns null for every error.
        return null;
    }
}
