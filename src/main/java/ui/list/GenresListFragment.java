/*
 * Shows the genres list screen and carries out the view commands of a GenresListPresenter kept by
 * a Moxy delegate. onCreateView builds the toolbar, an empty-state text and the list, and wires
 * taps and long taps to the presenter. The view methods then refill the adapter, restore check
 * marks, switch list and empty-text visibility, and open the order chooser, the playlist chooser
 * or a genre screen. Chooser results come back through the launcher fields and go to the
 * presenter. Row positions match indexes of the last submitted list, which the selection callbacks
 * rely on.
 */
package ui.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collection;
import java.util.List;

import app.genreitems.GenreItemsFragment;
import app.library.ListScreenFragment;
import app.library.ListScreens;
import app.model.genres.Genre;
import app.ui.ToolbarSetup;
import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.ui.common.toolbar.AdvancedToolbar;
import com.github.belnono.musicplayer.ui.library.genres.list.GenresListPresenter;
import errors.ErrorInfo;
import gi.Composition;
import injection.AppComponentFactory;
import kotlin.jvm.internal.PropertyReference1Impl;
import moxy.ktx.MoxyKtxDelegate;
import order.OrderScreen;
import results.ResultLauncher;

/** The genres: the toolbar (search field, menus) and the list (tap opens, long tap selects). */
public final class GenresListFragment extends ListScreenFragment implements ui.list.ListView {
    /** The presenter property's reference (Moxy's delegate reads index 0). */
    static final class PresenterProperty extends PropertyReference1Impl implements dx.h_2 {
        PresenterProperty() {
            super(GenresListFragment.class, "presenter",
                    "getPresenter()Lcom/github/belnono/musicplayer/ui/library/genres/list/GenresListPresenter;", 0);
        }
    }

    /**
     * Holds the single presenter property reference; getPresenter passes element 0 of this array
     * to the delegate.
     */
    @SuppressWarnings("unchecked")
    public static final dx.h_2<Object>[] delegatedProperties = new dx.h_2[]{new PresenterProperty()};

    /**
     * The lambda builds the presenter from the app component's genres interactor, UI scheduler and
     * error parser; the delegate stores it under the presenter class name plus ".presenter".
     */
    public final MoxyKtxDelegate<GenresListPresenter> presenterDelegate = new MoxyKtxDelegate<>(getMvpDelegate(),
            GenresListPresenter.class.getName() + ".presenter", () -> new GenresListPresenter(AppComponentFactory.appComponent.genresInteractor(),
                    AppComponentFactory.appComponent.uiSchedulerProvider.get(), AppComponentFactory.appComponent.errorParserProvider.get()));
    private TextView emptyView;
    /**
     * Built as field initialisers with the fragment; a chosen playlist is forwarded to
     * onPlayListToAddingSelected and a chosen order to onOrderSelected.
     */
    private final ResultLauncher<Intent> playlistChooser = ListScreens.playlistChooser(this, playlist -> getPresenter().onPlayListToAddingSelected(playlist));
    private final ResultLauncher<Intent> orderChooser = ListScreens.orderChooser(this, order -> getPresenter().onOrderSelected(order));

    public GenresListPresenter getPresenter() {
        return presenterDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        toolbar = new AdvancedToolbar(inflater.getContext());
        toolbar.setup(new ToolbarSetup(1, this));
        emptyView = new TextView(inflater.getContext());
        emptyView.setText(R.string.nothing_found);
        emptyView.setVisibility(View.GONE); // a view given to the kept presenter again gets only the last "list_state" call
        // makeList is called before listView is handed to ListScreens.screen on the next line.
        makeList(inflater.getContext());
        return ListScreens.screen(inflater.getContext(), listView, getPresenter()::onGenreClicked, getPresenter()::onGenreLongClicked,
                toolbar, emptyView);
    }

    public void onActionModeItemClicked(MenuItem item) {
        GenresListPresenter presenter = getPresenter();
        // Selection-menu items are dispatched with the presenter's selection actions; the
        // add-to-playlist action calls onAddToPlayListClicked on the same presenter.
        ListScreens.onSelectionMenuItem(item, presenter.selectionActions, presenter::onAddToPlayListClicked, null);
    }

    public void onOptionsItemClicked(MenuItem item) {
        // Only the order item is handled; any other item id is ignored.
        if (item.getItemId() == R.id.menu_order) {
            getPresenter().onOrderMenuItemClicked();
        }
    }

    @Override
    public void submitList(List<Genre> genres) {
        // Rebuilds the rows from genre names, then restores check marks: row i is checked when the
        // presenter's selected collection contains genres.get(i), so with [Rock, Jazz] and Jazz
        // selected only row 1 is checked.
        adapter.clear();
        for (Genre genre : genres) {
            adapter.add(genre.name);
        }
        for (int i = 0; i < genres.size(); i++) {
            listView.setItemChecked(i, getPresenter().selected.contains(genres.get(i)));
        }
    }

    @Override
    public void goToGenreScreen(Genre genre) {
        GenreItemsFragment fragment = new GenreItemsFragment();
        Bundle args = new Bundle();
        args.putLong("id_arg", genre.id);
        fragment.setArguments(args);
        ListScreens.open(this, fragment);
    }

    @Override
    public void showEmptyState() {
        // The text is set again because showListError writes error messages into the same view.
        emptyView.setText(R.string.nothing_found);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyState() {
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void showList() {
        listView.setVisibility(View.VISIBLE);
        // Also hides the empty text, so after this call list and empty state are not both visible.
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void hideList() {
        // Leaves emptyView unchanged; showEmptyState, hideEmptyState or showListError set it
        // separately.
        listView.setVisibility(View.GONE);
    }

    @Override
    public void onGenreSelected(Genre genre, int position) {
        // position is a list row and matches the genre only while the rows follow the last
        // submitList order.
        listView.setItemChecked(position, true);
    }

    @Override
    public void onGenreUnselected(Genre genre, int position) {
        listView.setItemChecked(position, false);
    }

    @Override
    public void showSelectOrderScreen(OrderScreen params) {
        ListScreens.chooseOrder(orderChooser, requireContext(), params);
    }

    @Override
    public void sendCompositions(List<? extends Composition> compositions) {
        ListScreens.share(requireContext(), compositions);
    }

    @Override
    public void showListError(ErrorInfo error) {
        // Errors reuse emptyView; a later showEmptyState puts the nothing-found text back.
        emptyView.setText(error.message);
        emptyView.setVisibility(View.VISIBLE);
    }

    /** Opens the playlist chooser; the chosen one gets the selected genres' compositions. */
    @Override
    public void showSelectPlayListDialog(Collection<Genre> genres, boolean confirm) {
        ListScreens.choosePlaylist(playlistChooser, requireContext());
    }

    @Override
    protected com.github.belnono.musicplayer.ui.library.PlaylistAdding playlistAdding() {
        // Gives the base class the playlist-adding state held in the presenter's selection
        // actions.
        return getPresenter().selectionActions.playlistAdding;
    }
}
