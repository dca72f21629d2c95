package app.sync2;

import android.os.Build;

import app.access.StorageAccessException;
import app.paths.NotAllowedPathException;
import app.sync.SyncErrorMapper;
import app.taskstate.TaskErrorReason;

/**
 * Maps storage errors to a TaskErrorReason. A null result means none of these reasons applies.
 */
public final class SyncErrorClassifier implements SyncErrorMapper {
    @Override
    public final TaskErrorReason classifyWrite(Throwable error) {
        // Permission errors are classified only from API 29. Below that, the same error yields
        // null.
        if (Build.VERSION.SDK_INT >= 29 && (b2.a_2.b(error) || error instanceof StorageAccessException)) {
            return TaskErrorReason.PERMISSION_REQUIRED;
        }
        // A disallowed path is classified only from API 30.
        if (Build.VERSION.SDK_INT >= 30 && (error instanceof NotAllowedPathException)) {
            return TaskErrorReason.NOT_ALLOWED_FILE_PATH;
        }
        return null;
    }

    @Override
    public final TaskErrorReason classifyRead(Throwable error) {
        if (Build.VERSION.SDK_INT >= 29 && (b2.a_2.b(error) || error instanceof StorageAccessException)) {
            return TaskErrorReason.PERMISSION_REQUIRED;
        }
        if (Build.VERSION.SDK_INT >= 30 && (error instanceof NotAllowedPathException)) {
            return TaskErrorReason.NOT_ALLOWED_FILE_PATH;
        }
        return null;
    }

    @Override
    public final TaskErrorReason classifyPermission(Throwable error) {
        // Checks permission only, so NotAllowedPathException yields null here.
        if (Build.VERSION.SDK_INT >= 29 && (b2.a_2.b(error) || error instanceof StorageAccessException)) {
            return TaskErrorReason.PERMISSION_REQUIRED;
        }
        return null;
    }
}
