package app.playlist.view;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import app.library.ListScreens;
import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.ui.common.toolbar.AdvancedToolbar;
import com.github.belnono.musicplayer.ui.library.compositions.CompositionsListPresenter;
import compositions.Composition2;
import compositions.CurrentComposition;
import compositions.DeletedComposition;
import errors.ErrorInfo;
import gi.Composition;
import injection.AppComponentFactory;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import model.Playlist;
import moxy.MvpAppCompatFragment;
import moxy.ktx.MoxyKtxDelegate;
import order.OrderScreen;
import position.ListPosition;
import ld.SyncState;

/** The compositions (an artist's with "artist_arg"): toolbar menus, a state line and the list (tap plays, long tap selects). */
public final class CompositionsListFragment extends MvpAppCompatFragment implements CompositionListView {
    public final MoxyKtxDelegate<CompositionsListPresenter> presenterDelegate = new MoxyKtxDelegate<>(getMvpDelegate(),
            CompositionsListPresenter.class.getName() + ".presenter", () -> new CompositionsListPresenter(
                    getArguments() != null && getArguments().containsKey("artist_arg") ? getArguments().getLong("artist_arg") : null,
                    AppComponentFactory.appComponent.musicLibraryRepositoryProvider.get(),
                    (library.sync.LibrarySyncManager) AppComponentFactory.appComponent.libraryPlayerInteractorProvider.get(),
                    AppComponentFactory.appComponent.uiSchedulerProvider.get(), AppComponentFactory.appComponent.errorParserProvider.get()));
    private AdvancedToolbar toolbar;
    private TextView stateView;
    private ListView listView;
    private ArrayAdapter<String> adapter;

    public CompositionsListPresenter getPresenter() {
        return presenterDelegate.getValue(this, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        toolbar = new AdvancedToolbar(inflater.getContext());
        toolbar.setup(setup -> {
            setup.title = setup.context.getString(R.string.compositions);
            setup.setupSelectionMenu(R.menu.library_compositions_selection_menu, this::onActionModeItemClicked, () -> {
                getPresenter().closeSelectionMode();
                return Unit.INSTANCE;
            });
            setup.searchText = getPresenter().searchText;
            setup.searchTextListener = text -> {
                getPresenter().onSearchTextChanged(text);
                return Unit.INSTANCE;
            };
            setup.optionsMenuRes = R.menu.library_genres_menu;
            setup.optionsMenuListener = item -> {
                getPresenter().onOrderMenuItemClicked();
                return Unit.INSTANCE;
            };
            return Unit.INSTANCE;
        });
        stateView = new TextView(inflater.getContext());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_multiple_choice);
        listView = ListScreens.list(inflater.getContext(), adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> getPresenter().onCompositionClicked(position));
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            getPresenter().onCompositionLongClicked(position);
            return true;
        });
        root.addView(toolbar);
        root.addView(stateView);
        root.addView(listView);
        return root;
    }

    private Unit onActionModeItemClicked(MenuItem item) {
        CompositionsListPresenter presenter = getPresenter();
        int id = item.getItemId();
        if (id == R.id.menu_play) {
            presenter.onPlaySelectedClicked();
        } else if (id == R.id.menu_play_next) {
            presenter.onPlayNextSelectedClicked();
        } else if (id == R.id.menu_add_to_queue) {
            presenter.onAddSelectedToQueueClicked();
        } else if (id == R.id.menu_add_to_playlist) {
            showSelectPlayListDialog();
        } else if (id == R.id.menu_share) {
            presenter.onShareSelectedClicked();
        } else if (id == R.id.menu_delete) {
            presenter.onDeleteSelectedClicked();
        }
        return Unit.INSTANCE;
    }

    private void state(String text) {
        stateView.setText(text);
        stateView.setVisibility(text == null ? View.GONE : View.VISIBLE);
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
    public void setItemsSelected(boolean selected) {
        for (int i = 0; i < adapter.getCount(); i++) {
            listView.setItemChecked(i, selected);
        }
    }

    @Override
    public void showSelectionMode(int mode) {
        toolbar.showSelectionMode(mode);
    }

    @Override
    public void showConfirmDeleteDialog(List<? extends Composition> compositions) {
        List<Composition> items = new ArrayList<>(compositions);
        new AlertDialog.Builder(requireContext()).setMessage(requireContext().getString(R.string.delete_compositions, items.size()))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> getPresenter().onDeleteCompositionsDialogConfirmed(items))
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    @Override
    public void shareCompositions(Collection<? extends Composition> compositions) {
        ListScreens.share(requireContext(), compositions);
    }

    @Override
    public void showDeleteCompositionMessage(List<DeletedComposition> messages) {
        ListScreens.toast(requireContext(), requireContext().getString(R.string.compositions_deleted, messages.size()));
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
    public void restoreListPosition(ListPosition position) {
        listView.setSelectionFromTop(position.index, position.offset);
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
    public void onCompositionsAddedToQueue(List<? extends Composition2> compositions) {
        ListScreens.toast(requireContext(), requireContext().getString(R.string.added_to_queue));
    }

    @Override
    public void onCompositionsAddedToPlayNext(List<? extends Composition2> compositions) {
        ListScreens.toast(requireContext(), requireContext().getString(R.string.added_to_play_next));
    }

    @Override
    public void showErrorMessage(ErrorInfo error) {
        ListScreens.toast(requireContext(), error.message);
    }

    @Override
    public void showAddingToPlaylistComplete(Playlist playlist, List<? extends Composition2> compositions) {
        ListScreens.toast(requireContext(), requireContext().getString(R.string.added_to_playlist, playlist.name));
    }

    @Override
    public void showPlaylistDuplicateEntryDialog(Collection<? extends Composition2> compositions, boolean replace, Playlist playlist, boolean notify) {
        showAddingToPlaylistComplete(playlist, new ArrayList<>(compositions));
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
}
