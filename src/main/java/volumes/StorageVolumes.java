/*
 * Static helpers for storage volumes: checking that the primary external volume exists, looking up
 * a volume's user-facing description, mapping mounted volumes, and running a content query that
 * returns null on an argument error. getVolumes tries three sources in turn, each used only when
 * the earlier one produced nothing. These are StorageVolume directories with media-store names on
 * API 30+, the getPath method reached by reflection, and finally the app's external files
 * directories.
 */
package volumes;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.MediaStore;

import app.errors.MediaQueryException;
import app.errors.PrimaryVolumeMissingException;

import fx.p_2;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import jw.y_2;

import xw.l_2;

public final class StorageVolumes {

    /**
     * Below API 29 the check is skipped; from 29 on, a missing "external_primary" volume name
     * throws PrimaryVolumeMissingException.
     */
    public static final void requireExternalPrimary(Context context) {
        if (Build.VERSION.SDK_INT < 29) return;

        Set names = MediaStore.getExternalVolumeNames(context);
        if (!names.contains("external_primary")) throw new PrimaryVolumeMissingException();
    }

    /**
     * Finds the volume whose UUID (compared only on API 30+) or path matches volumeId and returns
     * its description. volumeId itself is returned when no volume matches or the description is
     * null. Below API 30 the path comes from a reflective getPath call, and any failure there
     * leaves the path null so that volume can't match by path.
     */
    public static String findVolumeDescription(Context context, String volumeId) {
        Iterator<StorageVolume> iterator = ((StorageManager) context.getSystemService("storage")).getStorageVolumes()
                .iterator();
        StorageVolume storageVolume = null;
        while (iterator.hasNext()) {
            StorageVolume vol = iterator.next();
            String normalized = null;
            if (Build.VERSION.SDK_INT >= 30) {
                if (l_2.a(vol.getUuid(), volumeId)) {
                    storageVolume = vol;
                    break;
                }
                File file = vol.getDirectory();
                String path = file == null ? null : file.getAbsolutePath();
                if (path != null) {
                    normalized = p_2.G(path, '/');
                }
            } else {
                try {
                    Object voldpath = vol.getClass().getMethod("getPath", new Class[0]).invoke(vol, new Object[0]);
                    String path = voldpath instanceof String ? (String) voldpath : null;
                    if (path != null) {
                        normalized = p_2.G(path, '/');
                    }
                } catch (Exception e) {
                    // path not available through reflection; the volume is then not matched by path
                }
            }
            if (l_2.a(normalized, volumeId)) {
                storageVolume = vol;
                break;
            }
        }
        if (storageVolume != null) {
            String result = storageVolume.getDescription(context);
            if (result != null) {
                return result;
            }
        }
        return volumeId;
    }


    /**
     * Returns volume info keyed by media-store volume name or a fallback key; without a
     * StorageManager it returns y_2.l at once.
     */
    public static Map getVolumes(Context context) {
        Object systemService = context.getSystemService("storage");
        StorageManager storageManager = systemService instanceof StorageManager ? (StorageManager) systemService : null;
        if (storageManager == null) {
            return y_2.l;
        }
        // Keeps only volumes whose state passes the "mounted" check and whose path resolves. The
        // path comes from getDirectory; otherwise the external storage directory is used for the
        // primary volume, or else a reflective getPath made canonical, falling back to absolute if
        // that throws.
        if (Build.VERSION.SDK_INT >= 30) {
            Map<String, StorageVolumeInfo> result = new LinkedHashMap<String, StorageVolumeInfo>();

            for (StorageVolume volume : storageManager.getStorageVolumes()) {
                if (l_2.a(volume.getState(), "mounted")) {
                    String volumePath;

                    File folderPath = volume.getDirectory();
                    if (folderPath != null) {
                        volumePath = p_2.G(folderPath.getAbsolutePath(), '/');
                    } else if (volume.isPrimary()) {
                        volumePath = p_2.G(Environment.getExternalStorageDirectory().getAbsolutePath(), '/');
                    } else {
                        String voldPath;

                        try {
                            Object voldpath = volume.getClass().getMethod("getPath").invoke(volume);
                            voldPath = voldpath instanceof String ? (String) voldpath : null;
                        } catch (Exception e) {
                            voldPath = null;
                        }

                        if (voldPath != null) {
                            File p = new File(voldPath);
                            try {
                                volumePath = p_2.G(p.getCanonicalPath(), '/');
                            } catch (IOException e) {
                                volumePath = p_2.G(p.getAbsolutePath(), '/');
                            }
                        } else {
                            volumePath = null;
                        }
                    }

                    if (volumePath != null) {
                        // The key is the media-store volume name. When that is null, the key is
                        // "external_primary" for the primary volume, the lower-cased UUID
                        // otherwise (UUID "1234-ABCD" gives "1234-abcd"), or the path when there
                        // is no UUID.
                        String k = volume.getMediaStoreVolumeName();

                        if (k == null) {
                            if (volume.isPrimary()) {
                                k = "external_primary";
                            } else {
                                String uuid = volume.getUuid();
                                if (uuid != null) {
                                    k = uuid.toLowerCase(Locale.ROOT);
                                } else {
                                    k = volumePath;
                                }
                            }
                        }

                        // In this branch the info's path field holds the UUID when one exists,
                        // with the volume path only in canonicalPath; the fallback passes below
                        // put the path in both.
                        String idmainfolder = volume.getUuid();
                        if (idmainfolder == null) idmainfolder = volumePath;

                        result.put(k, new StorageVolumeInfo(idmainfolder, volumePath, volume.isPrimary()));
                    }
                }
            }

            // An empty map, for example when nothing is mounted or no path resolved, falls through
            // to the reflection-based pass.
            if (!result.isEmpty()) {
                return result;
            }
        }

        Map<String, StorageVolumeInfo> result2 = new LinkedHashMap<String, StorageVolumeInfo>();

        // Runs on any API level but needs getPath by reflection; volumes where that fails or
        // returns a non-String are skipped.
        for (StorageVolume storageVolume : storageManager.getStorageVolumes()) {
            if (!l_2.a(storageVolume.getState(), "mounted")) continue;

            String nn;
            try {
                Object o = storageVolume.getClass().getMethod("getPath").invoke(storageVolume);
                nn = o instanceof String ? (String) o : null;
            } catch (Exception e4) {
                nn = null;
            }
            if (nn == null) continue;

            File folderPath2 = new File(nn);

            String path;
            try {
                path = p_2.G(folderPath2.getCanonicalPath(), '/');
            } catch (IOException e) {
                path = p_2.G(folderPath2.getAbsolutePath(), '/');
            }

            String idmainfolder, key;

            // Same key rule as above minus the media-store name: primary is "external_primary",
            // then lower-cased UUID, then the path.
            if (storageVolume.isPrimary()) {
                key = "external_primary";
            } else {
                idmainfolder = storageVolume.getUuid();

                key = idmainfolder != null ? idmainfolder.toLowerCase(Locale.ROOT) : path;
            }

            // A later volume with the same key replaces the earlier one in the map.
            result2.put(key, new StorageVolumeInfo(path, path, storageVolume.isPrimary()));
        }

        if (!result2.isEmpty()) {
            return result2;
        }

        // Last resort: each volume root is derived from the app's external files directories, and
        // this map is returned even when empty.
        Map<String, StorageVolumeInfo> result3 = new LinkedHashMap<String, StorageVolumeInfo>();

        File[] fileArr = context.getExternalFilesDirs(null);

        for (File file : fileArr) {
            if (file != null) {
                File folderPath3;

                folderPath3 = null;

                // the volume root is the parent of the "Android" folder
                File parent = file;
                // From "/storage/1234-ABCD/Android/data/pkg/files" the walk stops at Android,
                // whose parent "/storage/1234-ABCD" is the root; a path with no Android ancestor
                // is skipped.
                while (parent != null && !l_2.a(parent.getName(), "Android")) {
                    parent = parent.getParentFile();
                }

                if (parent != null)
                    folderPath3 = parent.getParentFile();

                if (folderPath3 != null) {
                    boolean externalStorageEmulated = Environment.isExternalStorageEmulated(folderPath3);
                    String description;
                    // An emulated root is keyed "external_primary". Other roots use the
                    // StorageVolume description, or a fixed label when no StorageVolume is found
                    // for the root.
                    if (externalStorageEmulated) {
                        description = "external_primary";
                    } else {
                        StorageVolume storageVolume2 = storageManager.getStorageVolume(folderPath3);
                        if (storageVolume2 != null)
                            description = storageVolume2.getDescription(context);
                        else
                            description = Environment.isExternalStorageEmulated(folderPath3) ? "Internal Storage" : "Removable Storage";
                    }

                    String f1;
                    try {
                        f1 = p_2.G(folderPath3.getCanonicalPath(), '/');
                    } catch (IOException e) {
                        f1 = p_2.G(folderPath3.getAbsolutePath(), '/');
                    }

                    // Here the primary flag is whether the root is emulated.
                    result3.put(description, new StorageVolumeInfo(f1, f1, externalStorageEmulated));
                }
            }
        }
        return result3;
    }

    /**
     * Calls the query overload with a null sort order and a null cancellation signal. An
     * IllegalArgumentException yields null, while any other exception is wrapped in
     * MediaQueryException.
     */
    public static final Cursor queryQuietly(ContentResolver resolver, Uri uri, String[] projection, String selection, String[] selectionArgs) {
        try {
            return resolver.query(uri, projection, selection, selectionArgs, null, null);
        } catch (IllegalArgumentException e) {
            return null;
        } catch (Exception e) {
            throw new MediaQueryException(e);
        }
    }
}
