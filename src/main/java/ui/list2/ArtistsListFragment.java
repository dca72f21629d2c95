/*
 * Shows the artists list screen for an ArtistsListPresenter kept by a Moxy delegate. onCreateView
 * builds a toolbar through ListScreens whose selection, search and order callbacks go straight to
 * the presenter, plus a state text line and the list. The view methods then fill rows, restore
 * check marks, disable the list while loading and show empty or error text through the inherited
 * state call. Playlist and order chooser results are passed back to the presenter through the
 * launcher fields.
 */
package ui.list2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.artist.Artist;
import app.library.ListScreenFragment;
import app.library.ListScreens;
import app.playlist.view.CompositionsListFragment;
import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.ui.library.artists.list.ArtistsListPresenter;
import errors.ErrorInfo;
import gi.Composition;
import injection.AppComponentFactory;
import java.util.Collection;
import java.util.List;
import moxy.ktx.MoxyKtxDelegate;
import order.OrderScreen;
import results.ResultLauncher;

/** The artists: toolbar menus, a state line and the list (tap opens the artist's compositions, long tap selects). */
public final class ArtistsListFragment extends ListScreenFragment implements ListView {
    /**
     * The presenter is built from the app component's artists interactor, UI scheduler and error
     * parser, and stored under the presenter class name plus ".presenter".
     */
    public final MoxyKtxDelegate<ArtistsListPresenter> presenterDelegate = new MoxyKtxDelegate<>(getMvpDelegate(),
            ArtistsListPresenter.class.getName() + ".presenter", () -> new ArtistsListPresenter(AppComponentFactory.appComponent.artistsInteractor(),
                    AppComponentFactory.appComponent.uiSchedulerProvider.get(), AppComponentFactory.appComponent.errorParserProvider.get()));

    private final ResultLauncher<Intent> playlistChooser = ListScreens.playlistChooser(this, playlist -> getPresenter().onPlaylistSelected(playlist));
    private final ResultLauncher<Intent> orderChooser = ListScreens.orderChooser(this, order -> getPresenter().onOrderSelected(order));

    public ArtistsListPresenter getPresenter() {
        return presenterDelegate.getValue(this, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read once, so every callback bound below refers to the same presenter instance.
        ArtistsListPresenter presenter = getPresenter();
        // The search field starts from presenter.searchText, and each edit is reported back
        // through onSearchTextChanged.
        toolbar = ListScreens.toolbar(inflater.getContext(), inflater.getContext().getString(R.string.artists), R.menu.library_genres_selection_menu,
                item -> ListScreens.onSelectionMenuItem(item, presenter.selectionActions, presenter::onAddToPlayListClicked, null),
                presenter::closeSelectionMode, presenter.searchText, presenter::onSearchTextChanged, presenter::onOrderMenuItemClicked);
        stateView = new TextView(inflater.getContext());
        makeList(inflater.getContext());
        return ListScreens.screen(inflater.getContext(), listView, presenter::onArtistClicked, presenter::onArtistLongClicked,
                toolbar, stateView);
    }

    @Override
    public void submitList(List<Artist> list) {
        adapter.clear();
        for (Artist artist : list) {
            adapter.add(artist.name);
        }
        for (int i = 0; i < list.size(); i++) {
            // Selection is tested by artist id, not by the Artist object: row i is checked when
            // selected contains list.get(i).id, so a new Artist object with a selected id stays
            // checked.
            listView.setItemChecked(i, getPresenter().selected.contains(list.get(i).id));
        }
    }

    @Override
    public void goToArtistScreen(Artist artist) {
        CompositionsListFragment fragment = new CompositionsListFragment();
        Bundle args = new Bundle();
        // The compositions screen receives both the artist id and the display name as arguments.
        args.putLong("artist_arg", artist.id);
        args.putString("artist_name_arg", artist.name);
        fragment.setArguments(args);
        ListScreens.open(this, fragment);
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
    public void showSelectPlaylistDialog(Collection<Artist> artists, boolean confirm) {
        ListScreens.choosePlaylist(playlistChooser, requireContext());
    }

    @Override
    public void showSelectOrderScreen(OrderScreen orderScreen) {
        ListScreens.chooseOrder(orderChooser, requireContext(), orderScreen);
    }

    @Override
    public void sendCompositions(List<? extends Composition> compositions) {
        ListScreens.share(requireContext(), compositions);
    }

    @Override
    public void showLoading() {
        // While loading, the list is disabled, so taps and long taps are ignored until hideLoading
        // enables it again.
        listView.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        listView.setEnabled(true);
    }

    @Override
    public void showContent() {
        // state(null) is used for content; empty and error states pass a message string instead.
        state(null);
    }

    @Override
    public void showEmptyState() {
        // The message is read from resources on each call rather than kept in a field.
        state(requireContext().getString(R.string.nothing_found));
    }

    @Override
    public void showListError(ErrorInfo error) {
        state(error.message);
    }

    @Override
    protected com.github.belnono.musicplayer.ui.library.PlaylistAdding playlistAdding() {
        return getPresenter().selectionActions.playlistAdding;
    }
}
