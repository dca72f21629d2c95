/*
 * Supplies storage roots by asking StorageVolumes for the volumes of the stored Context.
 */
package app.storage.roots;

import android.content.Context;

import java.util.Map;

import volumes.StorageVolumeInfo;
import volumes.StorageVolumes;

public final class ContextRootProvider implements RootProvider {
    public final Context context;

    public ContextRootProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Map<String, StorageVolumeInfo> getRoots() {
        return StorageVolumes.getVolumes(this.context);
    }
}
