/*
 * Shows compositions for a CompositionsListPresenter that the Moxy delegate creates from the
 * "artist_arg" id and app components. The presenter drives this view through the
 * CompositionListView methods: each one sets a field or refills the list, then redraws through the
 * adapter. The adapter holds only titles, and every row reads the rest by position from the
 * presenter's compositions list, so that list and the rows must keep the same order. Cover loads
 * are tracked per ImageView and disposed when the view is destroyed.
 */
package app.playlist.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import app.image2.CoverLoader;
import app.library.ListScreenFragment;
import app.library.ListScreens;
import artisteditor.ArtistEditorActivity;
import app.model.albums.Album;
import app.presentation.AlbumItemsFragment;
import com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorActivity;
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
import libraryfolders.LibraryFoldersFragment.CoverRow;
import moxy.ktx.MoxyKtxDelegate;
import order.OrderScreen;
import results.ResultLauncher;
import ld.SyncState;

/** The compositions (an artist's with "artist_arg", titled with "artist_name_arg"): toolbar menus, a state line and the list (tap plays, long tap selects). */
public final class CompositionsListFragment extends ListScreenFragment implements CompositionListView {
    /**
     * getLong is called only when the key is present, so a missing "artist_arg" gives a null id
     * rather than 0.
     */
    public final MoxyKtxDelegate<CompositionsListPresenter> presenterDelegate = new MoxyKtxDelegate<>(getMvpDelegate(),
            CompositionsListPresenter.class.getName() + ".presenter", () -> new CompositionsListPresenter(
                    getArguments() != null && getArguments().containsKey("artist_arg") ? getArguments().getLong("artist_arg") : null,
                    AppComponentFactory.appComponent.musicLibraryRepositoryProvider.get(),
                    (library.sync.LibrarySyncManager) AppComponentFactory.appComponent.libraryPlayerInteractorProvider.get(),
                    AppComponentFactory.appComponent.syncEngine(), AppComponentFactory.appComponent.uiSchedulerProvider.get(), AppComponentFactory.appComponent.errorParserProvider.get()));

    private boolean displayCovers;
    private CurrentComposition current;
    /**
     * Maps composition id to sync state; a row with no entry is given null. showFilesSyncState
     * replaces the whole map.
     */
    private Map<Long, SyncState> syncStates = new java.util.HashMap<>();
    /**
     * Holds every live cover load, so that onDestroyView can dispose of all of them at once.
     */
    private final io.reactivex.rxjava3.disposables.CompositeDisposable coverLoads = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    /**
     * Records which load fills each cover view, so that a rebound row can drop its old load.
     */
    private final Map<ImageView, io.reactivex.rxjava3.disposables.Disposable> coverLoadsByView = new java.util.HashMap<>();
    /**
     * Results of the playlist and order screens go straight to the presenter.
     */
    private final ResultLauncher<Intent> playlistChooser = ListScreens.playlistChooser(this, playlist -> getPresenter().onPlaylistSelected(playlist));
    private final ResultLauncher<Intent> orderChooser = ListScreens.orderChooser(this, order -> getPresenter().onOrderSelected(order));

    public CompositionsListPresenter getPresenter() {
        return presenterDelegate.getValue(this, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CompositionsListPresenter presenter = getPresenter();
        // artistId is non-null only when the arguments held "artist_arg", so requireArguments
        // finds them here.
        CharSequence title = presenter.artistId != null ? requireArguments().getString("artist_name_arg")
                : inflater.getContext().getString(R.string.compositions);
        toolbar = ListScreens.toolbar(inflater.getContext(), title, R.menu.library_compositions_selection_menu,
                item -> ListScreens.onSelectionMenuItem(item, presenter, this::showSelectPlayListDialog, presenter::onDeleteSelectedClicked),
                presenter::closeSelectionMode, presenter.searchText, presenter::onSearchTextChanged, presenter::onOrderMenuItemClicked);
        stateView = new TextView(inflater.getContext());
        // This must run before screen(), which takes listView and stateView.
        makeList(inflater.getContext());
        return ListScreens.screen(inflater.getContext(), listView, presenter::onCompositionClicked, presenter::onCompositionLongClicked,
                toolbar, stateView);
    }

    /** Rows as the folders list has them: the cover (while covers are on), the checkable title, then the menu button. */
    @Override
    protected void makeList(Context context) {
        CoverLoader covers = AppComponentFactory.appComponent.coverLoaderProvider.get();
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_multiple_choice) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                CoverRow row = CoverRow.of(convertView, parent, (shown, into) -> super.getView(position, shown, into));
                // A recycled row already has its three children: cover, title and menu. Only a new
                // row gets the menu button added.
                if (row.getChildCount() < 3) {
                    android.widget.ImageButton menu = new android.widget.ImageButton(parent.getContext());
                    menu.setImageResource(android.R.drawable.ic_menu_more);
                    menu.setFocusable(false);
                    row.addView(menu);
                }
                // The listener is set on every bind because a recycled row's button still points
                // at its old position.
                row.getChildAt(2).setOnClickListener(button -> showCompositionMenu(button, position));
                List<Composition> shown = getPresenter().compositions;
                // position can run past the presenter's list while the two are out of step. Such
                // rows get no sync state, no current mark and no cover.
                row.showSyncState(position < shown.size() ? syncStates.get(shown.get(position).id) : null);
                row.showCurrent(current, position < shown.size() ? shown.get(position) : null);
                ImageView cover = (ImageView) row.getChildAt(0);
                cover.setVisibility(displayCovers && position < shown.size() ? View.VISIBLE : View.GONE);
                // For example, with covers on, position 4 of 10 gives item 4; with covers off, the
                // result is null and any old load is dropped.
                Composition wanted = cover.getVisibility() == View.VISIBLE ? shown.get(position) : null;
                // A row bound again to the composition it shows keeps its load (displayCover leaves such a view as it is).
                if (wanted == null || !wanted.equals(cover.getTag())) {
                    // Removing a load from the CompositeDisposable also disposes it, and clearing
                    // the tag keeps the next comparison from matching the old composition.
                    io.reactivex.rxjava3.disposables.Disposable previous = coverLoadsByView.remove(cover);
                    if (previous != null) {
                        coverLoads.remove(previous);
                        cover.setTag(null);
                    }
                    if (wanted != null) {
                        io.reactivex.rxjava3.disposables.Disposable load = covers.displayCover(cover, wanted);
                        coverLoads.add(load);
                        coverLoadsByView.put(cover, load);
                    }
                }
                return row;
            }
        };
        listView = ListScreens.list(context, adapter);
    }

    @Override
    public void onDestroyView() {
        // clear() disposes every pending load; the map is emptied too, because its views leave
        // with the view tree.
        coverLoads.clear();
        coverLoadsByView.clear();
        super.onDestroyView();
    }

    /** An artist's compositions offer the artist's editor in the options menu. */
    @Override
    public void showSelectionMode(int mode) {
        super.showSelectionMode(mode);
        // The edit entry is added only for mode 0 on an artist's screen, after super has set up
        // the toolbar for that mode.
        if (mode == 0 && getPresenter().artistId != null) {
            toolbar.inflateMenu(R.menu.library_item_edit_menu);
            toolbar.getMenu().findItem(R.id.menu_edit).setOnMenuItemClickListener(item -> {
                ArtistEditorActivity.start(requireContext(), getPresenter().artistId);
                return true;
            });
        }
    }

    /** A composition's menu: its tag editor, or the screen of its album. */
    private void showCompositionMenu(View anchor, int position) {
        // The composition is fixed when the menu is built, so a later list change does not alter
        // what the menu acts on.
        Composition composition = getPresenter().compositions.get(position);
        PopupMenu menu = new PopupMenu(requireContext(), anchor);
        menu.inflate(R.menu.library_composition_item_menu);
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_edit) {
                CompositionEditorActivity.Companion.start(requireContext(), composition.id);
            } else if (composition.album == null) {
                ListScreens.toast(requireContext(), R.string.nothing_found);
            } else {
                // Only the first emission is used; firstOrError fails the Single if the stream
                // ends empty, and that error is shown.
                getPresenter().subscribeSingle(getPresenter().repository.observeAlbumsByName(composition.album).firstOrError(), albums -> {
                    for (Album album : albums) {
                        // && binds tighter than ||, so a match on name and artist wins, and
                        // otherwise a lone result is taken anyway. With several albums and no
                        // match, nothing opens.
                        if (album.name.equals(composition.album) && java.util.Objects.equals(album.artist, composition.artist) || albums.size() == 1) {
                            ListScreens.open(this, AlbumItemsFragment.mergeContext.newInstance(album.id));
                            break;
                        }
                    }
                    return null;
                }, error -> {
                    showErrorMessage(error);
                    return null;
                });
            }
            return true;
        });
        menu.show();
    }

    @Override
    public void updateList(List<Composition> list) {
        // The adapter holds only titles, and its positions must line up with the list the other
        // methods read from the presenter.
        adapter.clear();
        for (Composition composition : list) {
            adapter.add(composition.title);
        }
        listView.setVisibility(View.VISIBLE);
        state(null);
        // Check marks are set again from the presenter's selected ids after the refill, so the
        // selection survives list updates.
        for (int i = 0; i < list.size(); i++) {
            listView.setItemChecked(i, getPresenter().selected.contains(list.get(i).id));
        }
    }

    @Override
    public void onCompositionSelected(int position, Composition composition) {
        // Only the check mark changes here; the presenter keeps the selection set.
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
        // The toast's count is the number of deleted compositions.
        ListScreens.toast(requireContext(), R.string.compositions_deleted, messages.size());
    }

    @Override
    public void showDeleteCompositionError(ErrorInfo error) {
        showErrorMessage(error);
    }

    @Override
    public void showSelectPlayListDialog() {
        ListScreens.choosePlaylist(playlistChooser, requireContext());
    }

    @Override
    public void showSelectOrderScreen(OrderScreen orderScreen) {
        ListScreens.chooseOrder(orderChooser, requireContext(), orderScreen);
    }

    @Override
    public void showListProgress() {
        // Progress shows only as a disabled list; hideListProgress enables it again.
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
        current = composition;
        // Redraws every row so that the current mark moves to the new composition.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showFilesSyncState(Map<Long, SyncState> syncStates) {
        // The map is kept as given, so changes made to it later show only at the next redraw.
        this.syncStates = syncStates;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setDisplayCoversEnabled(boolean enabled) {
        displayCovers = enabled;
        // Turning covers off makes each row's next bind drop its load, because the wanted
        // composition becomes null.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRandomMode(boolean enabled) {
        // A null subtitle removes the random mode line.
        toolbar.setSubtitle(enabled ? requireContext().getString(R.string.random_mode) : null);
    }

    @Override
    protected com.github.belnono.musicplayer.ui.library.PlaylistAdding playlistAdding() {
        return getPresenter().playlistAdding;
    }
}
