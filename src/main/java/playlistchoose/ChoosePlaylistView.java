package playlistchoose;

import errors.ErrorInfo;
import java.util.List;
import model.Playlist;
import moxy.MvpView;

/** The playlist chooser: shows the playlists and closes with the one picked. */
public interface ChoosePlaylistView extends MvpView {
    void showPlaylists(List<Playlist> playlists);

    void showErrorMessage(ErrorInfo errorInfo);

    void closeWithPlaylistResult(Playlist playlist);
}
