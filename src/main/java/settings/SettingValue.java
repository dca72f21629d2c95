/*
 * Holds one catalog entry. Each named field and its one-letter twin are set from the same
 * constructor argument, so they start out equal. The CatalogItem getters derive the key time,
 * archive time, modify time and archived flag from the named fields. equals compares all sixteen
 * named fields, while hashCode uses a subset of them.
 */
package settings;

import java.util.Objects;

/**
 * One composition in a sync catalog: its tags, sizes and times. keyModifyTime is the time of the
 * key change that gave the entry its path (null when it never moved); archived marks an entry
 * whose file is kept only in the catalog. The one-letter fields are the same values in
 * constructor order, as the library side reads them.
 */
public final class SettingValue implements model.CatalogItem, filemeta.SettingValue {
    public final String title, artist, album, albumArtist;
    public final Long trackNumber, discNumber;
    public final String genres, comment, lyrics;
    public final long duration, size, dateAdded, modifyDate;
    /**
     * This is the only field that is not final. Reassigning it leaves n at the constructor value,
     * but it changes what equals, hashCode, getKeyTime, getArchiveTime and toString return.
     */
    public Long keyModifyTime;
    public final long lastCoverModifyTime;
    public final boolean archived;
    public final String a, b, c, d, g, h, i;
    public final Long e, f, n;
    public final long j, k, l, m, o;
    public final boolean p;

    public SettingValue(String title, String artist, String album, String albumArtist, Long trackNumber,
                        Long discNumber, String genres, String comment, String lyrics, long duration, long size,
                        long dateAdded, long modifyDate, Long keyModifyTime, long lastCoverModifyTime,
                        boolean archived) {
        this.title = a = title;
        this.artist = b = artist;
        this.album = c = album;
        this.albumArtist = d = albumArtist;
        this.trackNumber = e = trackNumber;
        this.discNumber = f = discNumber;
        this.genres = g = genres;
        this.comment = h = comment;
        this.lyrics = i = lyrics;
        this.duration = j = duration;
        this.size = k = size;
        this.dateAdded = l = dateAdded;
        this.modifyDate = m = modifyDate;
        this.keyModifyTime = n = keyModifyTime;
        this.lastCoverModifyTime = o = lastCoverModifyTime;
        this.archived = p = archived;
    }

    @Override
    public long getKeyTime() {
        // Falls back to dateAdded when the entry never moved. For example, dateAdded 1000 with a
        // null keyModifyTime gives 1000, and keyModifyTime 5000 gives 5000.
        return keyModifyTime != null ? keyModifyTime : dateAdded;
    }

    @Override
    public Long getArchiveTime() {
        // Returns null when no key change is recorded.
        return keyModifyTime;
    }

    @Override
    public long getModifyTime() {
        return modifyDate;
    }

    @Override
    public boolean isArchived() {
        return archived;
    }

    @Override
    public boolean equals(Object x) {
        if (!(x instanceof SettingValue)) return false;
        SettingValue v = (SettingValue) x;
        // Primitives are compared first, then references through Objects.equals, so two null tags
        // count as equal. The one-letter fields are left out because they mirror the named ones.
        return duration == v.duration && size == v.size && dateAdded == v.dateAdded && modifyDate == v.modifyDate
                && lastCoverModifyTime == v.lastCoverModifyTime && archived == v.archived
                && Objects.equals(title, v.title) && Objects.equals(artist, v.artist) && Objects.equals(album, v.album)
                && Objects.equals(albumArtist, v.albumArtist) && Objects.equals(trackNumber, v.trackNumber)
                && Objects.equals(discNumber, v.discNumber) && Objects.equals(genres, v.genres)
                && Objects.equals(comment, v.comment) && Objects.equals(lyrics, v.lyrics)
                && Objects.equals(keyModifyTime, v.keyModifyTime);
    }

    @Override
    public int hashCode() {
        // Every field hashed here is also compared by equals, so equal values get equal hashes.
        // Values that differ only in other fields, such as lyrics, share a hash.
        return Objects.hash(title, artist, album, modifyDate, size, keyModifyTime);
    }

    @Override
    public String toString() {
        // Prints only title, artist and album of the tags, and adds ", archived" only when that
        // flag is set.
        return "SettingValue(" + title + ", " + artist + ", " + album + ", modify=" + modifyDate + ", size=" + size
                + ", added=" + dateAdded + ", keyModify=" + keyModifyTime + (archived ? ", archived" : "") + ")";
    }
}
