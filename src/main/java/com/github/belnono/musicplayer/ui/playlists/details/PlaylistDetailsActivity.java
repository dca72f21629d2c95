/*
 * Shows one playlist and turns taps into the view model's suspend actions, which launch() starts
 * in the view model's scope. onCreate builds the view model and a host view that draws from
 * content(). It also subscribes to three streams: the entries, the playlist list (which closes the
 * screen when the id is missing) and the view model's effects. Effects, row taps and stream
 * emissions change the fields notification, permissionRequested, checkedIds, entries and playlist,
 * then call host.refresh. onDestroy disposes the Rx subscriptions and cancels both coroutine
 * scopes.
 */
package com.github.belnono.musicplayer.ui.playlists.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;
import app.content.ContentLambda;
import app.content.DeleteCompositionsConfirmed;
import app.content.DeletePermissionResult;
import app.content.DeletePlaylistConfirmed;
import app.content.FolderForExportSelected;
import app.content.ItemDragEnded;
import app.content.NotificationEffect;
import app.content.RestoreRemovedEntry;
import app.content.ShowErrorEffect;
import app.content.ShowMessage;
import app.content.SortSelected;
import app.di2.AppComponent;
import app.playlist4.ComposeHostView;
import app.playlist4.DialogParts;
import app.sync.CompositionsInfo;
import catalog.Item;
import collections.ItemCache;
import collections.ItemList;
import collections.ReadOnlyList;
import errors.ErrorParser;
import functions.BiFunctionCallback;
import functions.TriFunctionCallback;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineStart;
import media.uri.UriInfo;
import model.Playlist;
import model.ItemModel;
import model.PlaylistEntry;
import order.OrderScreen;
import order.OrderType;

/**
 * One playlist's screen: its entries (each with Up, Down and Remove), sort with undo, restore
 * of the removed entry, deleting the checked compositions and the playlist, export into a folder the
 * user picks; it closes when the playlist is gone. It builds its
 * PlaylistDetailsViewModel from the app's graph; the playlist comes as the "playlist_id" extra.
 */
public final class PlaylistDetailsActivity extends Activity {
    /**
     * When the extra is absent, getLongExtra yields 0, and onPlaylists then finishes the screen
     * unless some playlist has id 0.
     */
    public static final String EXTRA_PLAYLIST_ID = "playlist_id";
    /**
     * onActivityResult acts only on this code, with RESULT_OK and a non-null Uri.
     */
    static final int REQUEST_EXPORT_FOLDER = 1;
    /**
     * RowAction switches on these ids: 0 moves the row up, 1 moves it down, and any other id (here
     * 2, Remove) takes the default branch.
     */
    static final ItemList<ItemModel> ACTIONS = ReadOnlyList.copyOf(Arrays.asList(
            new ItemModel(0, "Up"), new ItemModel(1, "Down"), new ItemModel(2, "Remove")));

    public PlaylistDetailsViewModel viewModel;
    public Playlist playlist;
    public ComposeHostView host;
    /**
     * Starts empty so content() can draw before the first emission; each emission replaces the
     * whole list.
     */
    public List<PlaylistEntry> entries = Collections.emptyList();
    /**
     * Ids toggled by RowClick; the linked set keeps the order of checking, so the delete action
     * receives ids in that order, each at most once.
     */
    public final Set<Long> checkedIds = new LinkedHashSet<>();
    /** The last notification (a message and maybe an action such as Undo), or null. */
    public NotificationEffect notification;
    /**
     * Set by a PermissionRequest effect; while true, content() adds the "Allow deleting" button,
     * whose tap clears it.
     */
    public boolean permissionRequested;
    private ErrorParser errorParser;
    /**
     * Collects the view model's effects on the main thread; it is cancelled in onDestroy.
     */
    private final kotlinx.coroutines.CoroutineScope mainScope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
    /**
     * Holds both repository subscriptions and each RowAction update so that onDestroy disposes
     * them together.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent component = injection.AppComponentFactory.appComponent;
        errorParser = component.errorParserProvider.get();
        long playlistId = getIntent().getLongExtra(EXTRA_PLAYLIST_ID, 0L);
        PlaylistDetailsApi api = new PlaylistDetailsApi(component.playlistsRepositoryProvider.get(),
                new PlaylistDetailsApi.SortSettings(false), this::showError); // sorts are ascending
        // A permission is required from Android 11 (R) on; the check passes below R, or when the
        // app is an external storage manager.
        CompositionDeleter deleter = new CompositionDeleter(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R,
                () -> Build.VERSION.SDK_INT < Build.VERSION_CODES.R || android.os.Environment.isExternalStorageManager());
        viewModel = new PlaylistDetailsViewModel(playlistId, api, deleter, component.musicLibraryRepositoryProvider.get(),
                (library.sync.LibrarySyncManager) component.libraryPlayerInteractorProvider.get());
        host = new ComposeHostView(this, (c, changed) -> {
            content((g1.q_2) c);
            return Unit.INSTANCE;
        });
        setContentView(host);
        // Each emission is moved onto the UI thread before it replaces entries, so content() only
        // ever reads the list from that thread.
        subscriptions.add(api.getApi().editorRepository.findPlaylistsByName(playlistId, null)
                .subscribe(list -> runOnUiThread(() -> {
                    entries = list;
                    host.refresh();
                }), this::showError));
        // Every emission of the playlist list re-checks whether this playlist still exists.
        subscriptions.add(api.getApi().getPlaylists().subscribe(list -> runOnUiThread(() -> onPlaylists(playlistId, list)), this::showError));
        ComposeHostView.collect(mainScope, viewModel.getEffects(), this::onEffect);
    }

    /**
     * Scans the whole list, so if several playlists share the id the last one wins. For example,
     * with ids [3, 5] and playlistId 7, playlist stays null and the screen finishes.
     */
    private void onPlaylists(long playlistId, List<Playlist> list) {
        playlist = null;
        for (Playlist p : list) {
            if (p.id == playlistId) {
                playlist = p;
            }
        }
        if (playlist == null) {
            finish();
        } else {
            host.refresh();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs a loaded playlist, because export takes it as a one-element list together with the
        // chosen folder's Uri.
        if (requestCode == REQUEST_EXPORT_FOLDER && resultCode == RESULT_OK && data != null && data.getData() != null
                && playlist != null) {
            launch(new FolderForExportSelected(viewModel, Collections.singletonList(playlist), new UriInfo(data.getData()))::invoke);
        }
    }

    /**
     * A new notification replaces the previous one. PermissionRequest is a Kotlin object, so an
     * identity check is enough. Any other effect only triggers a refresh.
     */
    private void onEffect(Object effect) {
        if (effect instanceof NotificationEffect) {
            notification = (NotificationEffect) effect;
        } else if (effect == CompositionDeleter.PermissionRequest.INSTANCE) {
            permissionRequested = true;
        } else if (effect instanceof ShowErrorEffect) {
            Toast.makeText(this, text(((ShowErrorEffect) effect).getMessage()), Toast.LENGTH_SHORT).show();
        }
        host.refresh();
    }

    /**
     * A ShowMessage is resolved from its string resource; anything else goes through
     * String.valueOf, so null shows as "null".
     */
    private String text(Object message) {
        return message instanceof ShowMessage ? getString(((ShowMessage) message).getResId()) : String.valueOf(message);
    }

    /**
     * Posts to the UI thread because it is called from Rx error callbacks and from the coroutine
     * exception handler, off the main thread.
     */
    private void showError(Throwable error) {
        runOnUiThread(() -> Toast.makeText(this, errorParser.parse(error).message, Toast.LENGTH_SHORT).show());
    }

    /** Runs one of the screen's suspend actions in the view model's scope; errors go to its handler. */
    private void launch(Function1<Continuation<? super Unit>, Object> action) {
        // The handler shows any exception the action throws as a toast instead of letting it reach
        // the scope.
        BuildersKt.launch(viewModel.getScope(), CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, error) -> {
            showError(error);
            return Unit.INSTANCE;
        }), CoroutineStart.DEFAULT, (scope, continuation) -> action.invoke(continuation));
    }

    /**
     * Draws, in order: the name (empty until the playlist arrives), five buttons, the optional
     * "Allow deleting", the pending notification, then one row per entry.
     */
    private void content(g1.q_2 c) {
        c.L(-1734125113);
        DialogParts.text(c, playlist == null ? "" : playlist.name);
        DialogParts.button(c, () -> run(new SortSelected(viewModel, new OrderScreen(OrderType.NAME, false))::invoke), "Sort by name");
        DialogParts.button(c, () -> run(new RestoreRemovedEntry(viewModel)::invoke), "Restore removed");
        // The delete action gets a copy of checkedIds as it stands at tap time.
        DialogParts.button(c, () -> run(new DeleteCompositionsConfirmed(viewModel,
                new CompositionsInfo(new ArrayList<>(checkedIds)))::invoke), "Delete checked compositions");
        DialogParts.button(c, () -> run(new DeletePlaylistConfirmed(viewModel)::invoke), "Delete playlist");
        // Opens the system folder picker; the chosen tree comes back through onActivityResult with
        // REQUEST_EXPORT_FOLDER.
        DialogParts.button(c, () -> {
            startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), REQUEST_EXPORT_FOLDER);
            return Unit.INSTANCE;
        }, "Export");
        if (permissionRequested) {
            DialogParts.button(c, () -> {
                permissionRequested = false;
                return run(new DeletePermissionResult(viewModel, true)::invoke);
            }, "Allow deleting");
        }
        // The local copy keeps the action bound to the notification that was drawn, even if a
        // newer effect replaces the field before the tap.
        NotificationEffect shown = notification;
        if (shown != null) {
            DialogParts.text(c, text(shown.getMessage()));
            // The action button needs both a label and an action; otherwise only the message is
            // shown.
            if (shown.getActionLabel() != null && shown.getOnAction() != null) {
                DialogParts.button(c, () -> {
                    // Cleared before the action runs, so the Undo-style button disappears from the
                    // next draw.
                    notification = null;
                    shown.getOnAction().invoke(viewModel);
                    return Unit.INSTANCE;
                }, text(shown.getActionLabel()));
            }
        }
        // A local reference keeps the loop on one list even if a stream emission replaces entries
        // while drawing.
        List<PlaylistEntry> rows = entries;
        for (int position = 0; position < rows.size(); position++) {
            PlaylistEntry entry = rows.get(position);
            Item item = new Item(entry.getId(), entry.title, entry.artist);
            c.L((int) entry.id);
            // Each row gets its position, the shared ACTIONS menu, whether its id is checked, and
            // callbacks that point back at this activity.
            new ContentLambda(item, null, ItemCache.copyOf(Collections.emptyMap()), position, true, ACTIONS,
                    checkedIds.contains(item.id), new RowClick(this), new RowAction(this)).invoke(c, 0);
            c.D();
        }
        c.D();
    }

    /**
     * Adapts launch for the button callbacks, which must return Unit.
     */
    private Unit run(Function1<Continuation<? super Unit>, Object> action) {
        launch(action);
        return Unit.INSTANCE;
    }

    /** A tap on a row checks or unchecks its composition. */
    static final class RowClick implements BiFunctionCallback<Item, Integer, base.Unit> {
        final PlaylistDetailsActivity screen;

        RowClick(PlaylistDetailsActivity screen) {
            this.screen = screen;
        }

        @Override
        public base.Unit invoke(Item item, Integer position) {
            // remove returns false when the id was absent, so one lookup both unchecks a present
            // id and lets an absent one be added.
            if (!screen.checkedIds.remove(item.id)) {
                screen.checkedIds.add(item.id);
            }
            screen.host.refresh();
            return base.Unit.INSTANCE;
        }
    }

    /** A row's menu: Up and Down move the entry (ItemDragEnded), Remove takes it out (restorable). */
    static final class RowAction implements TriFunctionCallback<ItemModel, Item, Integer, base.Unit> {
        final PlaylistDetailsActivity screen;

        RowAction(PlaylistDetailsActivity screen) {
            this.screen = screen;
        }

        @Override
        public base.Unit invoke(ItemModel action, Item item, Integer position) {
            PlaylistDetailsViewModel viewModel = screen.viewModel;
            // The size is read when the tap happens. With 3 rows, Down at position 2 fails 2 < 2
            // and does nothing, and Up at position 0 fails position > 0.
            int size = screen.entries.size();
            switch (action.id) {
                case 0 -> {
                    if (position > 0) {
                        screen.run(new ItemDragEnded(viewModel, position, position - 1)::invoke);
                    }
                }
                case 1 -> {
                    if (position < size - 1) {
                        screen.run(new ItemDragEnded(viewModel, position, position + 1)::invoke);
                    }
                }
                // Remove sends the tapped entry and the playlist id to updatePlaylist; success is
                // ignored and failures go to showError.
                default -> screen.subscriptions.add(viewModel.getApiHolder().getApi().editorRepository
                        .updatePlaylist(screen.entries.get(position), viewModel.getPlaylistId())
                        .subscribe(() -> { }, screen::showError));
            }
            return base.Unit.INSTANCE;
        }
    }

    /**
     * Disposes the Rx subscriptions first, then cancels the effect collector and the view model's
     * scope, so no callback reaches a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        subscriptions.dispose();
        kotlinx.coroutines.CoroutineScopeKt.cancel(mainScope, null);
        kotlinx.coroutines.CoroutineScopeKt.cancel(viewModel.getScope(), null);
        super.onDestroy();
    }
}
