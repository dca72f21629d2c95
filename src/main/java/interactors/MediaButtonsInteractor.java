package interactors;

/** Handles the media buttons (PlayerModule); the graph builds library.sync.SyncSources. */
public interface MediaButtonsInteractor {
}
