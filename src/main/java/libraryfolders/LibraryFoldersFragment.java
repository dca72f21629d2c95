/*
 * Shows one level of the library's folder tree as a checkable list, with a bar of buttons and a
 * toolbar above it. Every tap, long tap, button and menu choice is forwarded to
 * LibraryFoldersPresenter, which answers through the FoldersView methods below to fill the list,
 * mark the selection and show dialogs and toasts. Moving between folders replaces this fragment in
 * its container with a new instance whose arguments carry the target folder id and a stack of
 * ancestor ids, so going back pops that stack. Rows are drawn from fields the presenter updates
 * before asking the adapter to redraw, and cover loads are tracked per image view so that rebound
 * rows and onDestroyView can dispose them.
 */
package libraryfolders;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Checkable;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.callbacks.FunctionAdapter;
import app.editor.MenuClickListener;
import app.image2.CoverLoader;
import app.library.ListScreens;
import app.composition.FolderEntry;
import app.composition.IgnoredFolder;
import app.composition.TimedEntry;
import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.ui.common.toolbar.AdvancedToolbar;
import com.github.belnono.musicplayer.ui.library.folders.LibraryFoldersPresenter;
import compositions.BaseComposition;
import compositions.CurrentComposition;
import compositions.DeletedComposition;
import dialogs.FileNameDialogSetup;
import errors.ErrorInfo;
import folders.FoldersView;
import gi.Composition;
import injection.AppComponentFactory;
import library.CompositionItem;
import model.Playlist;
import moxy.MvpAppCompatFragment;
import moxy.ktx.MoxyKtxDelegate;
import order.OrderScreen;
import position.ListPosition;
import results.ResultLauncher;
import ld.SyncState;

/**
 * The folders browser (folder id at "id_arg", none: the top folders; the folders above it at
 * "parents_arg"). Tap opens a folder or plays, long tap selects; the buttons act on the folder,
 * the selection and the cut files.
 */
public final class LibraryFoldersFragment extends MvpAppCompatFragment implements FoldersView {
    public static final class Companion {
        /**
         * The id key is written only for a non-null folderId, so folderId() can tell the top level
         * (key absent) from any real folder id; parents may be null here, which parents() turns
         * into an empty array.
         */
        public LibraryFoldersFragment newInstance(Long folderId, long[] parents) {
            LibraryFoldersFragment fragment = new LibraryFoldersFragment();
            Bundle args = new Bundle();
            if (folderId != null) {
                args.putLong("id_arg", folderId);
            }
            args.putLongArray("parents_arg", parents);
            fragment.setArguments(args);
            return fragment;
        }
    }

    public static final Companion Companion = new Companion();

    /**
     * The factory lambda builds the presenter with this fragment's folder id, read from its
     * arguments at that moment, and collaborators taken from the app component.
     */
    public final MoxyKtxDelegate<LibraryFoldersPresenter> presenterDelegate = new MoxyKtxDelegate<>(getMvpDelegate(),
            LibraryFoldersPresenter.class.getName() + ".presenter", () -> new LibraryFoldersPresenter(folderId(),
                    AppComponentFactory.appComponent.libraryFilesInteractorProvider.get(), AppComponentFactory.appComponent.syncEngine(),
                    AppComponentFactory.appComponent.uiSchedulerProvider.get(), AppComponentFactory.appComponent.errorParserProvider.get()));
    private TextView stateView;
    /** The open folder's information, shown above the list while nothing is selected. */
    private String folderInfo = "";
    private Button pasteButton;
    private Button pasteInNewFolderButton;
    private Button actionsButton;
    private ListView listView;
    private ArrayAdapter<CompositionItem> adapter;
    private boolean displayCovers;
    private CurrentComposition current;
    private AdvancedToolbar toolbar;
    /**
     * Replaced as a whole by showFilesSyncState; starting empty means rows drawn before the first
     * update get null from get and so show no sync marker.
     */
    private Map<Long, SyncState> syncStates = new java.util.HashMap<>();
    /**
     * Holds every cover load started by the adapter so onDestroyView can dispose them together.
     */
    private final io.reactivex.rxjava3.disposables.CompositeDisposable coverLoads = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    /**
     * Maps each cover image view to its current load so a rebound row can dispose the old one;
     * weak keys let discarded views drop out without explicit removal.
     */
    private final Map<ImageView, io.reactivex.rxjava3.disposables.Disposable> coverLoadOf = new java.util.WeakHashMap<>();

    /**
     * Opened by showSelectPlayListDialog; the chosen playlist goes straight to the presenter.
     */
    private final ResultLauncher<android.content.Intent> playlistChooser = ListScreens.playlistChooser(this,
            playlist -> getPresenter().onAddToPlayListClicked(playlist));
    /**
     * Opened by showSelectOrderScreen; the chosen order goes straight to the presenter.
     */
    private final ResultLauncher<android.content.Intent> orderChooser = ListScreens.orderChooser(this,
            order -> getPresenter().onOrderSelected(order));

    public LibraryFoldersPresenter getPresenter() {
        return presenterDelegate.getValue(this, null);
    }

    /**
     * Null stands for the top folders, where newInstance left the key out.
     */
    private Long folderId() {
        Bundle args = getArguments();
        return args != null && args.containsKey("id_arg") ? args.getLong("id_arg") : null;
    }

    /**
     * Never null: a missing bundle or array gives an empty stack, which goBackToParentFolderScreen
     * reads as already being at the top.
     */
    private long[] parents() {
        Bundle args = getArguments();
        long[] parents = args == null ? null : args.getLongArray("parents_arg");
        return parents == null ? new long[0] : parents;
    }

    /**
     * Appends to the bar, so buttons appear in the order they are created here.
     */
    private Button button(LinearLayout bar, int text, View.OnClickListener listener) {
        Button button = new Button(bar.getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        bar.addView(button);
        return button;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        stateView = new TextView(inflater.getContext());
        LinearLayout bar = new LinearLayout(inflater.getContext());
        Button rename = button(bar, R.string.rename, v -> getPresenter().onRenameFolderClicked());
        Button hide = button(bar, R.string.hide, v -> getPresenter().onHideFolderClicked());
        if (folderId() == null) { // the top folders: no folder to rename or hide
            rename.setVisibility(View.GONE);
            hide.setVisibility(View.GONE);
        }
        pasteButton = button(bar, R.string.paste, v -> getPresenter().onPasteClicked());
        // Starts hidden and is shown by showSelectionMode only while items are selected;
        // showFolderInfo reads its visibility to decide whether the state text is free for the
        // folder path.
        actionsButton = button(bar, R.string.play, this::showSelectionMenu);
        actionsButton.setVisibility(View.GONE);
        pasteInNewFolderButton = button(bar, R.string.paste_in_new_folder, v -> getPresenter().onPasteInNewFolderClicked());
        CoverLoader covers = AppComponentFactory.appComponent.coverLoaderProvider.get();
        // Each row wraps the platform multiple-choice item in a CoverRow, so the list's checked
        // state reaches the inner CheckedTextView through Checkable.
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_multiple_choice) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView gets the row's existing text view, or null on a new row, so the
                // platform layout is inflated once per CoverRow while its text is reset on each
                // bind; showSyncState appends to that text, so without the reset markers would
                // pile up on reused rows.
                CoverRow row = CoverRow.of(convertView, parent, (shown, into) -> super.getView(position, shown, into));
                // Items must be presenter FolderRow instances; only a wrapped Composition gets a
                // sync marker, a cover and the current mark.
                Object item = ((LibraryFoldersPresenter.FolderRow) getItem(position)).item;
                row.showSyncState(item instanceof Composition ? syncStates.get(((Composition) item).id) : null);
                row.showCurrent(current, item);
                ImageView cover = (ImageView) row.getChildAt(0);
                cover.setVisibility(displayCovers && item instanceof Composition ? View.VISIBLE : View.GONE);
                // A row bound again to the composition it shows keeps its load (displayCover leaves such a view as it is).
                if (cover.getVisibility() != View.VISIBLE || !item.equals(cover.getTag())) {
                    // Reached when the cover is hidden or shows another item: any tracked load is
                    // removed from coverLoads, which in RxJava also disposes it, and the tag is
                    // cleared so the check above cannot match a stale item.
                    io.reactivex.rxjava3.disposables.Disposable previous = coverLoadOf.remove(cover);
                    if (previous != null) {
                        coverLoads.remove(previous);
                        cover.setTag(null);
                    }
                    // Only visible composition rows start a load; its Disposable is kept in both
                    // structures so either a later rebind or onDestroyView can end it.
                    if (cover.getVisibility() == View.VISIBLE) {
                        io.reactivex.rxjava3.disposables.Disposable load = covers.displayCover(cover, (Composition) item);
                        coverLoadOf.put(cover, load);
                        coverLoads.add(load);
                    }
                }
                return row;
            }
        };
        listView = ListScreens.list(inflater.getContext(), adapter);
        // the bar ends in the toolbar: its title opens the categories, its menu the order
        toolbar = new AdvancedToolbar(inflater.getContext());
        toolbar.setup(setup -> {
            setup.title = setup.context.getString(R.string.folders);
            setup.titleClickListener = new MenuClickListener(1, this);
            setup.optionsMenuRes = R.menu.library_genres_menu;
            // Any options item leads to the order choice; the clicked item is not inspected.
            setup.optionsMenuListener = item -> {
                getPresenter().onOrderMenuItemClicked();
                return kotlin.Unit.INSTANCE;
            };
            return kotlin.Unit.INSTANCE;
        });
        bar.addView(toolbar);
        // Row clicks and long clicks go to presenter method references; the state text and the bar
        // of buttons and toolbar are handed over with the list.
        return ListScreens.screen(inflater.getContext(), listView, getPresenter()::onItemClicked, getPresenter()::onItemLongClicked,
                stateView, bar);
    }

    /**
     * The index of each string becomes its menu item id, and showSelectionMenu's switch maps ids 0
     * to 5 in this order with any other id taken as cut, so reordering this array means reordering
     * the switch.
     */
    private static final int[] SELECTION_ACTIONS = {R.string.play, R.string.play_next, R.string.add_to_queue,
            R.string.add_to_playlist, R.string.share, R.string.delete, R.string.cut};

    private void showSelectionMenu(View anchor) {
        PopupMenu menu = new PopupMenu(requireContext(), anchor);
        for (int i = 0; i < SELECTION_ACTIONS.length; i++) {
            // Both id and order equal the array index, so the menu lists the actions in the
            // array's order.
            menu.getMenu().add(0, i, i, SELECTION_ACTIONS[i]);
        }
        menu.setOnMenuItemClickListener(item -> {
            LibraryFoldersPresenter presenter = getPresenter();
            switch (item.getItemId()) {
                case 0 -> presenter.onPlaySelectedClicked();
                case 1 -> presenter.onPlayNextSelectedClicked();
                case 2 -> presenter.onAddSelectedToQueueClicked();
                case 3 -> presenter.onAddSelectedToPlayListClicked();
                case 4 -> presenter.onShareSelectedClicked();
                case 5 -> presenter.onDeleteSelectedClicked();
                default -> presenter.onCutSelectedClicked();
            }
            return true;
        });
        menu.show();
    }

    /**
     * Replaces this fragment in its parent view's container with one for the target folder;
     * nothing is added to the back stack, so the path back lives only in the parents argument.
     */
    private void open(Long folderId, long[] parents) {
        ViewGroup container = (ViewGroup) requireView().getParent();
        getParentFragmentManager().beginTransaction().replace(container.getId(), Companion.newInstance(folderId, parents), null).commit();
    }

    @Override
    public void goToFolderScreen(long folderId) {
        // Pushes the current folder onto the ancestor stack, with -1 standing for the top level.
        long[] parents = parents();
        long[] next = Arrays.copyOf(parents, parents.length + 1);
        // Example: at folder 7 with parents [-1], opening folder 12 gives parents [-1, 7]; at the
        // top with [] opening folder 3 gives [-1].
        next[parents.length] = folderId() == null ? -1 : folderId();
        open(folderId, next);
    }

    @Override
    public void goBackToParentFolderScreen() {
        long[] parents = parents();
        // Pops the last ancestor; an empty stack or a negative entry opens the top folders, and
        // Math.max keeps the copy length at zero or more. Example: parents [-1, 7] reopen folder 7
        // with [-1], and from there [-1] opens the top with [].
        long parent = parents.length == 0 ? -1 : parents[parents.length - 1];
        open(parent < 0 ? null : parent, Arrays.copyOf(parents, Math.max(0, parents.length - 1)));
    }

    @Override
    public void updateList(List<? extends CompositionItem> compositions) {
        // The contents are replaced first, then each row's check is restored from its FolderRow
        // selected flag, so the list mirrors the presenter's selection after every refresh.
        adapter.clear();
        adapter.addAll(compositions);
        for (int i = 0; i < compositions.size(); i++) {
            listView.setItemChecked(i, ((LibraryFoldersPresenter.FolderRow) compositions.get(i)).selected);
        }
    }

    @Override
    public void onItemSelected(CompositionItem item, int position) {
        listView.setItemChecked(position, true);
    }

    @Override
    public void onItemUnselected(CompositionItem item, int position) {
        listView.setItemChecked(position, false);
    }

    @Override
    public void setItemsSelected(boolean selected) {
        ListScreens.checkAll(listView, selected);
    }

    @Override
    public void showSelectionMode(int selectionMode) {
        // selectionMode serves as the selected count: above zero it shows the actions button and
        // the count, zero restores the stored folder path.
        actionsButton.setVisibility(selectionMode > 0 ? View.VISIBLE : View.GONE);
        stateView.setText(selectionMode > 0 ? requireContext().getString(R.string.selected_count, selectionMode) : folderInfo);
    }

    @Override
    public void showMoveFileMenu(boolean visible) {
        pasteButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        pasteInNewFolderButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateMoveFilesList() {
        // moveList is a static field of the presenter class, shared by all its instances, so the
        // paste buttons follow the cut files of whichever folders screen cut them.
        showMoveFileMenu(!LibraryFoldersPresenter.moveList.isEmpty());
    }

    @Override
    public void showSelectPlayListDialog() {
        ListScreens.choosePlaylist(playlistChooser, requireContext());
    }

    @Override
    public void showSelectPlayListForFolderDialog(TimedEntry folder) {
        // The folder is not used; the same playlist chooser as for a selection is shown.
        showSelectPlayListDialog();
    }

    @Override
    public void showInputFolderNameDialog(TimedEntry folder) {
        EditText input = new EditText(requireContext());
        // Prefills the last path segment: "music/rock" gives "rock", and a path without '/' makes
        // lastIndexOf return -1 so the whole path is used.
        input.setText(folder.path.substring(folder.path.lastIndexOf('/') + 1));
        // The entered name is trimmed before it reaches the presenter; cancel just closes the
        // dialog.
        new AlertDialog.Builder(requireContext()).setTitle(R.string.folder_name).setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> getPresenter().onNewFolderNameEntered(input.getText().toString().trim()))
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    /** Asks for the name of the new folder to paste the cut files in. */
    @Override
    public void showInputNewFolderNameDialog() {
        FileNameDialogSetup setup = new FileNameDialogSetup();
        new FunctionAdapter(2, this).invoke(setup);
        setup.show(requireContext(), R.string.folder_name);
    }

    @Override
    public void showConfirmDeleteDialog(List<? extends Composition> deleteItems) {
        ListScreens.confirmDelete(requireContext(), deleteItems, getPresenter()::onDeleteCompositionsDialogConfirmed);
    }

    @Override
    public void showConfirmDeleteItemDialog(TimedEntry deleteItem) {
        // The single entry is not used; the request takes the same path as deleting the selection.
        getPresenter().onDeleteSelectedClicked();
    }

    @Override
    public void sendCompositions(List<? extends Composition> senditems) {
        ListScreens.share(requireContext(), senditems);
    }

    @Override
    public void showAddedIgnoredFolderMessage(IgnoredFolder ignoredFolder) {
        ListScreens.toast(requireContext(), R.string.folder_hidden, ignoredFolder.path);
    }

    @Override
    public void showAddingToPlaylistComplete(Playlist playList, List<? extends BaseComposition> compositions) {
        ListScreens.toast(requireContext(), R.string.added_to_playlist, playList.name);
    }

    @Override
    public void showPlaylistDuplicateEntry(Collection<? extends BaseComposition> compositions, boolean replace, Playlist playList, boolean notify) {
        // Only the playlist and the replace flag reach the question; the answer goes to the
        // presenter's playlistAdding.
        ListScreens.askDuplicates(requireContext(), playList, replace, getPresenter().playlistAdding::answer);
    }

    @Override
    public void onCompositionsAddedToPlayNext(List<? extends BaseComposition> compositions) {
        ListScreens.toast(requireContext(), R.string.added_to_play_next);
    }

    @Override
    public void onCompositionsAddedToQueue(List<? extends BaseComposition> compositions) {
        ListScreens.toast(requireContext(), R.string.added_to_queue);
    }

    @Override
    public void showDeleteCompositionMessage(List<DeletedComposition> deleteMessage) {
        // The toast carries the number of deleted compositions.
        ListScreens.toast(requireContext(), R.string.compositions_deleted, deleteMessage.size());
    }

    @Override
    public void showErrorMessage(ErrorInfo error) {
        ListScreens.toast(requireContext(), error.message);
    }

    @Override
    public void showDeleteCompositionError(ErrorInfo error) {
        showErrorMessage(error);
    }

    @Override
    public void showListTrack(ErrorInfo track) {
        // Shown in the state text above the list rather than as a toast.
        stateView.setText(track.message);
    }

    @Override
    public void showProgressState() {
        // Progress only disables the list; both progress dialog methods reuse this and
        // hideProgressState.
        listView.setEnabled(false);
    }

    @Override
    public void hideProgressState() {
        listView.setEnabled(true);
    }

    @Override
    public void showProgressDialog() {
        showProgressState();
    }

    @Override
    public void hideProgressDialog() {
        hideProgressState();
    }

    @Override
    public void showListState() {
        stateView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideListState() {
        stateView.setVisibility(View.GONE);
    }

    @Override
    public void showListContent() {
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideListContent() {
        listView.setVisibility(View.GONE);
    }

    @Override
    public void showFolderInfo(FolderEntry folderInfo) {
        // Stored so showSelectionMode can restore it once the selection empties; written to the
        // state text now only while actionsButton is hidden, meaning nothing is selected.
        this.folderInfo = folderInfo.path;
        if (actionsButton.getVisibility() != View.VISIBLE) { // no selection shown there
            stateView.setText(folderInfo.path);
        }
    }

    @Override
    public void restoreListPosition(ListPosition listPosition) {
        listView.setSelectionFromTop(listPosition.index, listPosition.offset);
    }

    @Override
    public void showRandomMode(boolean randomMode) {
        // A null subtitle clears it when random mode is off.
        toolbar.setSubtitle(randomMode ? requireContext().getString(R.string.random_mode) : null);
    }

    @Override
    public void showCurrentComposition(CurrentComposition composition) {
        current = composition;
        // The current composition is only read in getView, so the rows are redrawn to move the
        // play mark.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showFilesSyncState(Map<Long, SyncState> syncStates) {
        this.syncStates = syncStates;
        // Sync states are only read in getView, so the rows are redrawn to refresh their markers.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setDisplayCoversEnabled(boolean enabled) {
        displayCovers = enabled;
        // The flag is only read in getView, where turning it off also disposes the loads of rows
        // that become hidden.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // Disposes every pending cover load before the views go; clear rather than dispose keeps
        // the CompositeDisposable usable for a view created later.
        coverLoads.clear();
        coverLoadOf.clear();
        super.onDestroyView();
    }

    /** A list row: the cover, then the checkable text; checking the row checks the text. */
    public static final class CoverRow extends LinearLayout implements Checkable {
        /**
         * Built with only the cover as child 0; the text view is added by of on first bind, so
         * text() works only after that.
         */
        public CoverRow(android.content.Context context) {
            super(context);
            setGravity(android.view.Gravity.CENTER_VERTICAL);
            // 48 dp in pixels: at a density of 2.0 the cover is 96 px square.
            int size = (int) (48 * context.getResources().getDisplayMetrics().density);
            addView(new ImageView(context), new LinearLayout.LayoutParams(size, size));
        }

        /** The row to show (convertView, or a new one) with its text from the adapter's own row view. */
        public static CoverRow of(View convertView, ViewGroup parent, java.util.function.BiFunction<View, ViewGroup, View> text) {
            // A recycled view is cast, so the list must only hand back rows this adapter made.
            CoverRow row = convertView != null ? (CoverRow) convertView : new CoverRow(parent.getContext());
            // The text view is reused once present; on a new row the freshly made view is added
            // with weight 1 so it fills the width left after the cover.
            View shown = text.apply(row.getChildCount() > 1 ? row.getChildAt(1) : null, row);
            if (row.getChildCount() < 2) {
                row.addView(shown, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            return row;
        }

        /** A row's sync marker: what the sync does to its file ("" while it does nothing). */
        public static String syncMarker(SyncState state) {
            // The action constant's name is lowercased after a separator; Locale.ROOT keeps that
            // lowercasing the same in every device language.
            return state == null ? "" : " · " + state.action.name().toLowerCase(java.util.Locale.ROOT);
        }

        public void showSyncState(SyncState state) {
            // Appends, so it relies on getView having just reset the text through the adapter.
            text().append(syncMarker(state));
        }

        /**
         * Marks the row of item when it is the queue's current composition, as the queue screen marks its row: the
         * pause drawable while it plays, the play one while paused (its id in the text's tag); other rows have none.
         */
        public void showCurrent(CurrentComposition current, Object item) {
            // Null when there is no current composition, the item is not a Composition, or the ids
            // differ; otherwise expanded picks the play-to-pause drawable and its absence the
            // pause-to-play one.
            Integer icon = current == null || current.composition == null || !(item instanceof Composition)
                    || ((Composition) item).id != current.composition.id ? null
                    : current.expanded ? R.drawable.anim_play_to_pause : R.drawable.anim_pause_to_play;
            // Passing 0 removes any drawable left from the row's previous item.
            text().setCompoundDrawablesRelativeWithIntrinsicBounds(icon == null ? 0 : icon, 0, 0, 0);
            text().setTag(icon);
        }

        private CheckedTextView text() {
            return (CheckedTextView) getChildAt(1);
        }

        @Override
        public void setChecked(boolean checked) {
            text().setChecked(checked);
        }

        @Override
        public boolean isChecked() {
            return text().isChecked();
        }

        @Override
        public void toggle() {
            text().toggle();
        }
    }

    @Override
    public void showSelectOrderScreen(OrderScreen order) {
        ListScreens.chooseOrder(orderChooser, requireContext(), order);
    }
}
