package media;

/** The player cannot play this format; PlaylistPlayer then tries its next player. */
public class UnsupportedMediaException extends Exception {
}
