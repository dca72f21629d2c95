package app.playlist.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.library.ListScreenFragment;
import app.library.ListScreens;
import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.ui.library.compositions.CompositionsListPresenter;
import compositions.CurrentComposition;
import compositions.DeletedComposition;
import errors.ErrorInfo;
import gi.Composition;
import injection.AppComponentFactory;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import moxy.ktx.MoxyKtxDelegate;
import order.OrderScreen;
import ld.SyncState;

/** The compositions (an artist's with "artist_arg"): toolbar menus, a state line and the list (tap plays, long tap selects). */
public final class CompositionsListFragment extends ListScreenFragment implements CompositionListView {
    public final MoxyKtxDelegate<CompositionsListPresenter> presenterDelegate = new MoxyKtxDelegate<>(getMvpDelegate(),
            CompositionsListPresenter.class.getName() + ".presenter", () -> new CompositionsListPresenter(
                    getArguments() != null && getArguments().containsKey("artist_arg") ? getArguments().getLong("artist_arg") : null,
                    AppComponentFactory.appComponent.musicLibraryRepositoryProvider.get(),
                    (library.sync.LibrarySyncManager) AppComponentFactory.appComponent.libraryPlayerInteractorProvider.get(),
                    AppComponentFactory.appComponent.uiSchedulerProvider.get(), AppComponentFactory.appComponent.errorParserProvider.get()));

    public CompositionsListPresenter getPresenter() {
        return presenterDelegate.getValue(this, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CompositionsListPresenter presenter = getPresenter();
        toolbar = ListScreens.toolbar(inflater.getContext(), R.string.compositions, R.menu.library_compositions_selection_menu,
                item -> ListScreens.onSelectionMenuItem(item, presenter, this::showSelectPlayListDialog, presenter::onDeleteSelectedClicked),
                presenter::closeSelectionMode, presenter.searchText, presenter::onSearchTextChanged, presenter::onOrderMenuItemClicked);
        stateView = new TextView(inflater.getContext());
        makeList(inflater.getContext());
        return ListScreens.screen(inflater.getContext(), listView, presenter::onCompositionClicked, presenter::onCompositionLongClicked,
                toolbar, stateView);
    }

    @Override
    public void updateList(List<Composition> list) {
        adapter.clear();
        for (Composition composition : list) {
            adapter.add(composition.title);
        }
        listView.setVisibility(View.VISIBLE);
        state(null);
        for (int i = 0; i < list.size(); i++) {
            listView.setItemChecked(i, getPresenter().selected.contains(list.get(i).id));
        }
    }

    @Override
    public void onCompositionSelected(int position, Composition composition) {
        listView.setItemChecked(position, true);
    }

    @Override
    public void onCompositionUnselected(int position, Composition composition) {
        listView.setItemChecked(position, false);
    }

    @Override
    public void showConfirmDeleteDialog(List<? extends Composition> compositions) {
        ListScreens.confirmDelete(requireContext(), compositions, getPresenter()::onDeleteCompositionsDialogConfirmed);
    }

    @Override
    public void shareCompositions(Collection<? extends Composition> compositions) {
        ListScreens.share(requireContext(), compositions);
    }

    @Override
    public void showDeleteCompositionMessage(List<DeletedComposition> messages) {
        ListScreens.toast(requireContext(), R.string.compositions_deleted, messages.size());
    }

    @Override
    public void showDeleteCompositionError(ErrorInfo error) {
        showErrorMessage(error);
    }

    @Override
    public void showSelectPlayListDialog() {
        ListScreens.choosePlaylist(getPresenter(), requireContext(), getPresenter()::onPlaylistSelected);
    }

    @Override
    public void showSelectOrderScreen(OrderScreen orderScreen) {
        ListScreens.chooseOrder(requireContext(), orderScreen, getPresenter()::onOrderSelected);
    }

    @Override
    public void showListProgress() {
        listView.setEnabled(false);
    }

    @Override
    public void hideListProgress() {
        listView.setEnabled(true);
    }

    @Override
    public void showListEmpty() {
        state(requireContext().getString(R.string.nothing_found));
    }

    @Override
    public void showListError(ErrorInfo error) {
        state(error.message);
    }

    @Override
    public void hideList() {
        listView.setVisibility(View.GONE);
    }

    @Override
    public void showCurrentComposition(CurrentComposition composition) {
    }

    @Override
    public void showFilesSyncState(Map<Long, SyncState> syncStates) {
    }

    @Override
    public void setDisplayCoversEnabled(boolean enabled) {
    }

    @Override
    public void showRandomMode(boolean enabled) {
    }

    @Override
    protected com.github.belnono.musicplayer.ui.library.PlaylistAdding playlistAdding() {
        return getPresenter().playlistAdding;
    }
}
