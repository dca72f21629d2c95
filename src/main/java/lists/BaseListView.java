/*
 * Declares the callbacks a library list screen receives after acting on chosen compositions: queue
 * and play-next confirmations, errors, playlist completion and the question about compositions
 * already in a playlist.
 */
package lists;

import compositions.Composition2;
import errors.ErrorInfo;
import java.util.Collection;
import java.util.List;
import model.Playlist;
import moxy.MvpView;

/** What every library list screen shows after acting on chosen compositions (queue, playlists, errors). */
public interface BaseListView extends MvpView {
    void onCompositionsAddedToQueue(List<? extends Composition2> compositions);

    void onCompositionsAddedToPlayNext(List<? extends Composition2> compositions);

    void showErrorMessage(ErrorInfo error);

    void showAddingToPlaylistComplete(Playlist playlist, List<? extends Composition2> compositions);

    /**
     * The flags travel with the compositions so the screen can hand them back with the user's
     * answer.
     */
    void showPlaylistDuplicateEntryDialog(Collection<? extends Composition2> compositions, boolean replace,
            Playlist playlist, boolean notify);
}
