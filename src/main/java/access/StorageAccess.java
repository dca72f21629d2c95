package access;

import android.content.Context;
import volumes.StorageVolumes;

/** Checks that the primary external volume, which holds MediaStore playlists, is there. */
public final class StorageAccess {
    private StorageAccess() {
    }

    public static void ensureAccess(Context context) {
        StorageVolumes.requireExternalPrimary(context);
    }
}
