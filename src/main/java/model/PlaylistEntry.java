package model;

/**
 * A row of play_lists_entries with its composition: id is the entry's itemId, getId() the
 * composition's id (what AddSongsTask checks for duplicates and inserts).
 */
public final class PlaylistEntry extends PlaylistItem implements music.Composition2 {
    public final long id;
    public final gi.Composition composition;

    public PlaylistEntry(long id, gi.Composition composition, String filePath) {
        super(filePath, composition.title, composition.artist, composition.duration);
        this.id = id;
        this.composition = composition;
    }

    @Override
    public long getId() {
        return composition.id;
    }

    @Override
    public Long getMediaStoreId() {
        return composition.storageId;
    }
}
