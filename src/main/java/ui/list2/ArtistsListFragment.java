package ui.list2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.artist.Artist;
import app.library.ListScreens;
import app.playlist.view.CompositionsListFragment;
import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.ui.common.toolbar.AdvancedToolbar;
import com.github.belnono.musicplayer.ui.library.artists.list.ArtistsListPresenter;
import compositions.Composition2;
import errors.ErrorInfo;
import gi.Composition;
import injection.AppComponentFactory;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import model.Playlist;
import moxy.MvpAppCompatFragment;
import moxy.ktx.MoxyKtxDelegate;
import order.OrderScreen;
import position.ListPosition;

/** The artists: toolbar menus, a state line and the list (tap opens the artist's compositions, long tap selects). */
public final class ArtistsListFragment extends MvpAppCompatFragment implements ListView {
    public final MoxyKtxDelegate<ArtistsListPresenter> presenterDelegate = new MoxyKtxDelegate<>(getMvpDelegate(),
            ArtistsListPresenter.class.getName() + ".presenter", () -> new ArtistsListPresenter(AppComponentFactory.appComponent.artistsInteractor(),
                    AppComponentFactory.appComponent.uiSchedulerProvider.get(), AppComponentFactory.appComponent.errorParserProvider.get()));
    private AdvancedToolbar toolbar;
    private TextView stateView;
    private android.widget.ListView listView;
    private ArrayAdapter<String> adapter;

    public ArtistsListPresenter getPresenter() {
        return presenterDelegate.getValue(this, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        toolbar = new AdvancedToolbar(inflater.getContext());
        toolbar.setup(setup -> {
            setup.title = setup.context.getString(R.string.artists);
            setup.setupSelectionMenu(R.menu.library_genres_selection_menu, this::onActionModeItemClicked, () -> {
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
        listView.setOnItemClickListener((parent, view, position, id) -> getPresenter().onArtistClicked(position));
        listView.setOnItemLongClickListener((parent, view, position, id) -> {
            getPresenter().onArtistLongClicked(position);
            return true;
        });
        root.addView(toolbar);
        root.addView(stateView);
        root.addView(listView);
        return root;
    }

    private Unit onActionModeItemClicked(MenuItem item) {
        ArtistsListPresenter presenter = getPresenter();
        int id = item.getItemId();
        if (id == R.id.menu_play) {
            presenter.onPlaySelectedClicked();
        } else if (id == R.id.menu_play_next) {
            presenter.onPlayNextSelectedClicked();
        } else if (id == R.id.menu_add_to_queue) {
            presenter.onAddSelectedToQueueClicked();
        } else if (id == R.id.menu_add_to_playlist) {
            presenter.onAddToPlayListClicked();
        } else if (id == R.id.menu_share) {
            presenter.onShareSelectedClicked();
        }
        return Unit.INSTANCE;
    }

    private void state(String text) {
        stateView.setText(text);
        stateView.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void submitList(List<Artist> list) {
        adapter.clear();
        for (Artist artist : list) {
            adapter.add(artist.name);
        }
        for (int i = 0; i < list.size(); i++) {
            listView.setItemChecked(i, getPresenter().selected.contains(list.get(i).id));
        }
    }

    @Override
    public void goToArtistScreen(Artist artist) {
        CompositionsListFragment fragment = new CompositionsListFragment();
        Bundle args = new Bundle();
        args.putLong("artist_arg", artist.id);
        fragment.setArguments(args);
        getParentFragmentManager().beginTransaction().replace(((ViewGroup) requireView().getParent()).getId(), fragment, null).commit();
    }

    @Override
    public void onArtistSelected(Artist artist, int position) {
        listView.setItemChecked(position, true);
    }

    @Override
    public void onArtistUnselected(Artist artist, int position) {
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
    public void showSelectPlaylistDialog(Collection<Artist> artists, boolean confirm) {
        ListScreens.choosePlaylist(getPresenter(), requireContext(), getPresenter()::onPlaylistSelected);
    }

    @Override
    public void showSelectOrderScreen(OrderScreen orderScreen) {
        ListScreens.chooseOrder(requireContext(), orderScreen, getPresenter()::onOrderSelected);
    }

    @Override
    public void sendCompositions(List<? extends Composition> compositions) {
        ListScreens.share(requireContext(), compositions);
    }

    @Override
    public void restoreListPosition(ListPosition position) {
        listView.setSelectionFromTop(position.index, position.offset);
    }

    @Override
    public void showLoading() {
        listView.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        listView.setEnabled(true);
    }

    @Override
    public void showContent() {
        state(null);
    }

    @Override
    public void showEmptyState() {
        state(requireContext().getString(R.string.nothing_found));
    }

    @Override
    public void showListError(ErrorInfo error) {
        state(error.message);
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
        showAddingToPlaylistComplete(playlist, List.of());
    }
}
