package syncsetup;

import com.github.belnono.musicplayer.sync.ui.sync.setup.SetupSyncPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** With the count of connected storages: past the limit an error, else sign-in to the clicked type. */
public final class SetupStorageCallback implements Function1<Integer, Unit> {
    public static final int MAX_STORAGES = 5;
    public final SetupSyncPresenter presenter;
    public final int storageType;

    public SetupStorageCallback(SetupSyncPresenter presenter, int storageType) {
        this.presenter = presenter;
        this.storageType = storageType;
    }

    @Override
    public Unit invoke(Integer count) {
        if (count >= MAX_STORAGES) {
            presenter.getViewState().showTooManyStoragesError();
        } else {
            presenter.getViewState().startAuthorization(storageType);
        }
        return Unit.INSTANCE;
    }
}
