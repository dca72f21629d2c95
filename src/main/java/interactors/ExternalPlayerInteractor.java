package interactors;

/** Plays files opened from outside the library (PlayerModule); the graph builds library.sync.TextFieldComposable. */
public interface ExternalPlayerInteractor {
}
