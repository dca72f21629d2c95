/*
 * Carries one stored composition row: its file name and parent path, duration, ids, storage, scan,
 * missing and path times, file status and audio source, all set once in the constructor and final.
 */
package tf;

import gi.AudioSource;
import gi.FileStatus;

/** A composition row as the media scanner compares it with the files found on storage. */
public final class StoredComposition {
    public final String fileName;
    public final String parentPath;
    public final long duration;
    public final long id;
    public final long storageId;
    public final long storageModifyTime;
    public final long lastScanTime;
    public final long missingTime;
    public final long pathModifyTime;
    public final FileStatus fileStatus;
    public final AudioSource audioSource;

    /**
     * Takes the values in field order, so the seven long values after the paths go by position
     * only; swapping two of them still compiles, which is why callers must keep this exact order.
     */
    public StoredComposition(String fileName, String parentPath, long duration, long id, long storageId,
            long storageModifyTime, long lastScanTime, long missingTime, long pathModifyTime,
            FileStatus fileStatus, AudioSource audioSource) {
        this.fileName = fileName;
        this.parentPath = parentPath;
        this.duration = duration;
        this.id = id;
        this.storageId = storageId;
        this.storageModifyTime = storageModifyTime;
        this.lastScanTime = lastScanTime;
        this.missingTime = missingTime;
        this.pathModifyTime = pathModifyTime;
        this.fileStatus = fileStatus;
        this.audioSource = audioSource;
    }
}
