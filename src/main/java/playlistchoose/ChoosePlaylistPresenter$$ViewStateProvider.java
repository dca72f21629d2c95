/*
 * Supplies the view state for ChoosePlaylistPresenter; each call to getViewState returns a new
 * State. State passes each view command to run under a tag with a Moxy strategy. With
 * AddToEndSingleStrategy only the latest playlist list is kept for views that attach later. With
 * OneExecutionStateStrategy errors and the close result are delivered once and not replayed.
 */
package playlistchoose;

import app.presentation.LambdaViewState;
import errors.ErrorInfo;
import java.util.List;
import model.Playlist;
import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/** Gives ChoosePlaylistPresenter its view state. */
public class ChoosePlaylistPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new State();
    }

    /**
     * Each override forwards the same arguments to the real view through a lambda, under the
     * method's own name as tag.
     */
    static final class State extends LambdaViewState<ChoosePlaylistView> implements ChoosePlaylistView {
        @Override
        public void showPlaylists(List<Playlist> playlists) {
            run("showPlaylists", AddToEndSingleStrategy.class, v -> v.showPlaylists(playlists));
        }

        @Override
        public void showErrorMessage(ErrorInfo errorInfo) {
            run("showErrorMessage", OneExecutionStateStrategy.class, v -> v.showErrorMessage(errorInfo));
        }

        @Override
        public void closeWithPlaylistResult(Playlist playlist) {
            run("closeWithPlaylistResult", OneExecutionStateStrategy.class, v -> v.closeWithPlaylistResult(playlist));
        }
    }
}
