/*
 * Abstracts where the map of storage volumes, keyed by string, comes from.
 */
package app.storage.roots;

import java.util.Map;

import volumes.StorageVolumeInfo;

public interface RootProvider {
    Map<String, StorageVolumeInfo> getRoots();
}
