package app.graphics;

import model.CatalogItem;
import tasks.DownloadTask;
import tasks.UploadTask;

/**
 * Makes the sync planner's transfer tasks; each planner gets its own (see SyncPlannerFactory).
 * The static *Default makers are Kotlin's $default forms: mask bits mark the arguments left at
 * their defaults (detail null, addItem false). R8 merged a Compose border helper (f) in here too.
 */
public final class TaskFactory {
    // Reason of the uploads made through createUpload: the file is missing on the remote side.
    static final int UPLOAD_FILE_MISSING = 4;

    public static <K> UploadTask<K> createUpload(TaskFactory factory, K key, boolean addItem, long fileModifyTime, int mask) {
        return new UploadTask<>(key, UPLOAD_FILE_MISSING, null, (mask & 8) == 0 && addItem, fileModifyTime);
    }

    public static <K> DownloadTask<K> createDownloadDefault(TaskFactory factory, K key, CatalogItem item, int reason,
            long fileModifyTime, int mask) {
        return factory.createDownload(key, item, reason, null, false, fileModifyTime);
    }

    // The item gives the cover time the downloaded file's entry keeps.
    public <K> DownloadTask<K> createDownload(K key, CatalogItem item, int reason, String detail, boolean addItem,
            long fileModifyTime) {
        long cover = item instanceof settings.SettingValue ? ((settings.SettingValue) item).lastCoverModifyTime : 0;
        return new DownloadTask<>(key, reason, detail, addItem, fileModifyTime, cover);
    }

    // Compose's border inset of a packed CornerRadius: both radii less w, not below 0.
    public static long f(float w, long radius) {
        float x = Math.max(0f, Float.intBitsToFloat((int) (radius >> 32)) - w);
        float y = Math.max(0f, Float.intBitsToFloat((int) radius) - w);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
