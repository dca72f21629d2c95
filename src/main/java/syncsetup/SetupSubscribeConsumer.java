/*
 * Used as a subscribe callback: whatever object it receives, it asks the presenter's current view
 * state to show progress, which that state keeps as the latest showProgress command.
 */
package syncsetup;

import com.github.belnono.musicplayer.sync.ui.sync.setup.SetupSyncPresenter;
import io.reactivex.rxjava3.functions.Consumer;

/** Shows the progress dialog while the storage is set up. */
public final class SetupSubscribeConsumer implements Consumer<Object> {
    public final int kind;
    public final SetupSyncPresenter presenter;

    public SetupSubscribeConsumer(int kind, SetupSyncPresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object disposable) {
        presenter.getViewState().showProgress(true);
    }
}
