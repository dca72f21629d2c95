package library.sync;

/**
 * A party that can hold the shared PlaybackHost. The values are the SourceKind constants:
 * ordinal 0 is the library, ordinal 1 an external file.
 */
public interface PlaybackSource {
    PlaybackSource LIBRARY = SourceKind.LIBRARY;
    PlaybackSource EXTERNAL = SourceKind.EXTERNAL;

    int ordinal();
}
