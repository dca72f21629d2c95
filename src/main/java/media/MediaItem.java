package media;

/**
 * Something the player can play and the tag editor can open: an audio file of a storage
 * (storage.source.CompositionSource) or a content Uri (app.media.source.ContentSource).
 */
public interface MediaItem {
}
