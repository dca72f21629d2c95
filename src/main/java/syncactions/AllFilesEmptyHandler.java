package syncactions;

import com.github.belnono.musicplayer.sync.ui.sync.actions.SyncActionsPresenter;
import functions.DrawFunction;
import iw.Unit;

/** Nothing is left to act on: any progress of the screen ends. */
public final class AllFilesEmptyHandler implements DrawFunction<Object, Unit> {
    public final SyncActionsPresenter presenter;

    public AllFilesEmptyHandler(SyncActionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(Object files) {
        presenter.getViewState().hideProgressDialog();
        return Unit.INSTANCE;
    }
}
