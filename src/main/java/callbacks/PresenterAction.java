package callbacks;

import com.github.belnono.musicplayer.sync.ui.sync.setup.SetupSyncPresenter;
import io.reactivex.rxjava3.functions.Action;

/** Hides the progress dialog once the storage setup ends, either way. */
public final class PresenterAction implements Action {
    public final int kind;
    public final SetupSyncPresenter presenter;

    public PresenterAction(int kind, SetupSyncPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.getViewState().showProgress(false);
    }
}
