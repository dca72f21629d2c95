package views;

import moxy.MvpView;
import state.SyncState;

/** A view that shows what the sync engine is doing. */
public interface SyncStateView extends MvpView {
    void showState(SyncState state);
}
