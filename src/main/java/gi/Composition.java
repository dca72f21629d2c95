/*
 * Carries one composition's tag, file and time fields, with the id and storageId kept in the
 * StorageComposition base. Equality is by value over every field. The hash uses only the id, which
 * still keeps it consistent with equals because equal compositions share an id.
 */
package gi;

import java.util.Objects;

/** A composition of the library as the lists and the player show it. */
public final class Composition extends app.model.StorageComposition implements compositions.BaseComposition, music.Composition2 {
    public final String title;
    public final String artist;
    public final String album;
    public final long duration;
    public final long size;
    public final String comment;
    public final long addedTime;
    public final long modifiedTime;
    public final long coverModifyTime;
    public final FileStatus fileStatus;
    public final CorruptionType corruptionType;
    public final boolean isFileExists;
    public final AudioSource initialSource;

    /**
     * storageId may be null. It goes to the base constructor together with id.
     */
    public Composition(long id, String title, String artist, String album, long duration, long size,
            String comment, Long storageId, long addedTime, long modifiedTime, long coverModifyTime,
            FileStatus fileStatus, CorruptionType corruptionType, boolean isFileExists, AudioSource initialSource) {
        super(id, storageId);
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.duration = duration;
        this.size = size;
        this.comment = comment;
        this.addedTime = addedTime;
        this.modifiedTime = modifiedTime;
        this.coverModifyTime = coverModifyTime;
        this.fileStatus = fileStatus;
        this.corruptionType = corruptionType;
        this.isFileExists = isFileExists;
        this.initialSource = initialSource;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public Long getMediaStoreId() {
        // Gives the storageId stored in the base, so it is null when the composition was built
        // with a null storageId.
        return storageId;
    }

    @Override
    public boolean equals(Object other) {
        // This also rejects null. A subclass can't come up because the class is final.
        if (!(other instanceof Composition)) {
            return false;
        }
        Composition that = (Composition) other;
        // Nullable strings and storageId are compared with Objects.equals, so two nulls match. The
        // enums are compared by identity, which is enough for enum constants.
        return id == that.id && duration == that.duration && size == that.size && addedTime == that.addedTime
                && modifiedTime == that.modifiedTime && coverModifyTime == that.coverModifyTime
                && isFileExists == that.isFileExists && Objects.equals(title, that.title)
                && Objects.equals(artist, that.artist) && Objects.equals(album, that.album)
                && Objects.equals(comment, that.comment) && Objects.equals(storageId, that.storageId)
                && fileStatus == that.fileStatus && corruptionType == that.corruptionType
                && initialSource == that.initialSource;
    }

    @Override
    public int hashCode() {
        // Only the id is hashed, so compositions that differ in any other field still share a hash
        // bucket.
        return Long.hashCode(id);
    }

    @Override
    public String toString() {
        // Gives only id, title, artist and album. Two unequal compositions can therefore print the
        // same.
        return "Composition(id=" + id + ", title=" + title + ", artist=" + artist + ", album=" + album + ')';
    }
}
