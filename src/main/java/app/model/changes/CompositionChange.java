package app.model.changes;

/** A field of a composition that differs between two versions of it (MiscHelpers.changedFields). */
public enum CompositionChange {
    TITLE, ARTIST, ALBUM, ALBUM_ARTIST, COMMENT, DURATION, SIZE, FILE_NAME, YEAR, POSITION
}
