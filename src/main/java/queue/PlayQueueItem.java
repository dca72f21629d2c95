/*
 * Carries one play-queue row as final public fields and exposes them through the model.Composition
 * getters. It maps addedTime and modifiedTime to the date getters and fileStatus to getStatus.
 * Equality and hashing rest only on the pair of queue row id and composition id.
 */
package queue;

import gi.AudioSource;
import gi.CorruptionType;
import gi.FileStatus;
import java.util.Objects;

/** One row of the play queue (itemId) with the composition it plays (id). */
public final class PlayQueueItem implements model.Composition {
    /**
     * Identifies the queue row itself, so one composition queued twice gives two items with the
     * same id but a different itemId.
     */
    public final long itemId;
    public final long id;
    public final String title;
    public final String artist;
    public final String album;
    public final long duration;
    public final long size;
    public final String comment;
    /**
     * Boxed, so it may be null; no getter here exposes it.
     */
    public final Long storageId;
    public final long addedTime;
    public final long modifiedTime;
    public final long coverModifyTime;
    public final FileStatus fileStatus;
    public final CorruptionType corruptionType;
    public final boolean isFileExists;
    public final AudioSource audioSource;

    public PlayQueueItem(long itemId, long id, String title, String artist, String album, long duration,
            long size, String comment, Long storageId, long addedTime, long modifiedTime,
            long coverModifyTime, FileStatus fileStatus, CorruptionType corruptionType,
            boolean isFileExists, AudioSource audioSource) {
        this.itemId = itemId;
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.duration = duration;
        this.size = size;
        this.comment = comment;
        this.storageId = storageId;
        this.addedTime = addedTime;
        this.modifiedTime = modifiedTime;
        this.coverModifyTime = coverModifyTime;
        this.fileStatus = fileStatus;
        this.corruptionType = corruptionType;
        this.isFileExists = isFileExists;
        this.audioSource = audioSource;
    }

    @Override public long getId() { return id; }
    @Override public String getTitle() { return title; }
    @Override public FileStatus getStatus() { return fileStatus; }
    @Override public String getArtist() { return artist; }
    @Override public String getAlbum() { return album; }
    /** The queue row carries no album artist or file name; both compare as absent. */
    @Override public String getAlbumArtist() { return null; }
    @Override public String getFileName() { return null; }
    @Override public String getComment() { return comment; }
    @Override public long getDuration() { return duration; }
    @Override public long getSize() { return size; }
    @Override public long getDateAdded() { return addedTime; }
    @Override public long getDateModified() { return modifiedTime; }

    /**
     * Compares only itemId and id and ignores every other field. Items (itemId 5, id 42) and
     * (itemId 6, id 42) differ, while a row re-read with a changed title but the same two ids
     * still equals the old one.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof PlayQueueItem && ((PlayQueueItem) other).itemId == itemId
                && ((PlayQueueItem) other).id == id;
    }

    /**
     * Hashes the same two fields that equals compares, so equal items always share a hash code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(itemId, id);
    }
}
