/*
 * Describes a storage volume by path, canonical path and primary flag, and parses a mount point
 * under "storage/" into one.
 */
package volumes;

import fx.p_2;

import java.util.List;

import xw.l_2;

public final class StorageVolumeInfo {

    public final String path;
    public final String canonicalPath;
    public final boolean primary;

    public StorageVolumeInfo(String path, String canonicalPath, boolean primary) {
        this.path = path;
        this.canonicalPath = canonicalPath;
        this.primary = primary;
    }

    /** The Kotlin companion the scanners call parse on. */
    public static final StorageParser Companion = new StorageParser();

    public static final class StorageParser {
        /**
         * The value from p_2.G must start with "storage/", and substring(8) drops that 8-character
         * prefix. The first remaining part names the volume. "emulated" needs a non-empty second
         * part and yields primary "storage/emulated/<second>". Any other non-empty name yields
         * non-primary "storage/<name>", and everything else returns null.
         */
        public static StorageVolumeInfo parse(String mountPoint) {
            String normalizedFolder = p_2.G(mountPoint, '/');

            if (!normalizedFolder.startsWith("storage/")) return null;

            String relative = normalizedFolder.substring(8);
            List parts = p_2.B(relative, new char[]{'/'});

            if (parts.isEmpty() || ((CharSequence) parts.get(0)).length() == 0) return null;

            String volname = (String) parts.get(0);

            if (l_2.a(volname, "emulated")) {
                if (parts.size() < 2 || ((CharSequence) parts.get(1)).length() == 0)
                    return null;
                String path = "storage/emulated/" + parts.get(1);

                return new StorageVolumeInfo(path, path, true);
            }

            String path = "storage/" + volname;
            return new StorageVolumeInfo(path, path, false);
        }
    }
}
