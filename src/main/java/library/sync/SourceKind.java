package library.sync;

/** The playback sources, in the order the mappers switch on. */
public enum SourceKind implements PlaybackSource {
    LIBRARY,
    EXTERNAL
}
