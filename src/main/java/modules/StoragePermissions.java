package modules;

import android.os.Environment;

/** Whether the app may read all of shared storage (API 30+: the all-files access grant). */
public final class StoragePermissions {
    public boolean isGranted() {
        return Environment.isExternalStorageManager();
    }
}
