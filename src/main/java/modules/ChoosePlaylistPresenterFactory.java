/*
 * Supplies a ChoosePlaylistPresenter wired to the PlaylistsInteractor and ErrorParser that the two
 * providers return when get() is called; the PresenterModule argument is dropped.
 */
package modules;

import errors.ErrorParser;
import interactors.PlaylistsInteractor;
import playlistchoose.ChoosePlaylistPresenter;
import presenterdi.PresenterModule;

/** Builds the ChoosePlaylistPresenter (PresenterModule); a new one on every get(). */
public final class ChoosePlaylistPresenterFactory implements wu.e_2<ChoosePlaylistPresenter> {
    public final wu.Provider<PlaylistsInteractor> playlistsInteractorProvider;
    public final wu.Provider<ErrorParser> errorParserProvider;

    public ChoosePlaylistPresenterFactory(PresenterModule module,
            wu.Provider<PlaylistsInteractor> playlistsInteractorProvider,
            wu.Provider<ErrorParser> errorParserProvider) {
        this.playlistsInteractorProvider = playlistsInteractorProvider;
        this.errorParserProvider = errorParserProvider;
    }

    @Override
    public ChoosePlaylistPresenter get() {
        // The playlists interactor provider is asked before the error parser provider, matching
        // the presenter's constructor order.
        return new ChoosePlaylistPresenter(playlistsInteractorProvider.get(), errorParserProvider.get());
    }
}
