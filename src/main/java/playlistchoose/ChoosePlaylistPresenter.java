package playlistchoose;

import errors.ErrorParser;
import interactors.PlaylistsInteractor;

/** ChoosePlaylistPresenter: holds what the graph hands it; its work is added where its callers are brought in. */
public final class ChoosePlaylistPresenter {
    public final PlaylistsInteractor playlistsInteractor;
    public final ErrorParser errorParser;

    public ChoosePlaylistPresenter(PlaylistsInteractor playlistsInteractor, ErrorParser errorParser) {
        this.playlistsInteractor = playlistsInteractor;
        this.errorParser = errorParser;
    }
}
