package artisteditor;

import com.github.belnono.musicplayer.ui.editor.NameEditorViewState;
import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/** Moxy finds the presenter's view state through this class. */
public class ArtistEditorPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new NameEditorViewState();
    }
}
