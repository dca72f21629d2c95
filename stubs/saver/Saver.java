// Stand-in for Compose's Saver (tool-renamed saver.Saver): turns a value into something that can be
// put in a saved-state Bundle and back; save may give null when the value is not to be saved.
package saver;

public interface Saver<Original, Saveable> {
    Saveable save(SaverScope scope, Original value);

    Original restore(Saveable value);
}
