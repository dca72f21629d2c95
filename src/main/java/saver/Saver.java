package saver;

/**
 * Turns a value into something that can be put in a saved-state Bundle and back (Compose's
 * Saver, tool-renamed). save may give null when the value is not to be saved.
 */
public interface Saver<Original, Saveable> {
    Saveable save(SaverScope scope, Original value);

    Original restore(Saveable value);
}
