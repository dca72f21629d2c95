package app.media;

/** The ExoPlayer path could not recognise the file's format. */
public final class UnsupportedFormatException extends media.UnsupportedMediaException {
}
