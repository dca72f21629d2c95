/*
 * Builds the screen's view model from the app component and puts a ComposeHostView that runs
 * PlaylistsScreen.content into the activity. Both flows are collected in mainScope: each state
 * redraws the host, and each event goes to a PlaylistEventHandler given OpenPlaylist. A file the
 * user picks comes back through onActivityResult to the import.
 */
package app.playlist4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.github.belnono.musicplayer.ui.playlists.details.PlaylistDetailsActivity;
import functions.DrawFunction;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import lazy.PlaylistStore;
import media.uri.UriInfo;

/**
 * The playlists screen: its PlaylistViewModel is built from the app's graph, its content runs
 * in a ComposeHostView and is run again on each new state; opening a playlist starts
 * PlaylistDetailsActivity; a playlist file the user picks is imported.
 */
public final class PlaylistsActivity extends Activity {
    /**
     * Matches the picker's result in onActivityResult to the request started by the screen's
     * import action.
     */
    static final int REQUEST_IMPORT_FILE = 1;
    public PlaylistViewModel viewModel;
    public ComposeHostView host;
    public final PlaylistStore listState = new PlaylistStore(0, 0);
    private final CoroutineScope mainScope = CoroutineScopeKt.MainScope();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new PlaylistViewModel(injection.AppComponentFactory.appComponent.playlistsInteractorFactory.get());
        host = new ComposeHostView(this, (c, changed) -> {
            PlaylistsScreen.content(viewModel, () -> {
                // The picker offers openable documents of type audio/x-mpegurl; the result arrives
                // in onActivityResult.
                startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                        .setType("audio/x-mpegurl"), REQUEST_IMPORT_FILE);
                return Unit.INSTANCE;
            }, (g1.q_2) c);
            return Unit.INSTANCE;
        });
        setContentView(host);
        // The state value is ignored: refresh runs the content again, and the content reads
        // viewModel itself.
        ComposeHostView.collect(mainScope, viewModel.stateFlow, state -> host.refresh());
        // The handler gets the list store, the scope's coroutine context on demand, and
        // OpenPlaylist.
        PlaylistEventHandler events = new PlaylistEventHandler(listState, mainScope::getCoroutineContext, new OpenPlaylist());
        ComposeHostView.collect(mainScope, viewModel.events, events::invoke);
    }

    /** Opens the details screen of a PlaylistApiEvent's playlist. */
    final class OpenPlaylist implements DrawFunction<Object, Object> {
        @Override
        public Object invoke(Object event) {
            startActivity(new Intent(PlaylistsActivity.this, PlaylistDetailsActivity.class)
                    .putExtra(PlaylistDetailsActivity.EXTRA_PLAYLIST_ID, ((PlaylistApiEvent) event).playlistId));
            return Unit.INSTANCE;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without a URI, does nothing. A new import never replaces, so a
        // taken name opens the overwrite dialog.
        if (requestCode == REQUEST_IMPORT_FILE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            viewModel.onImportPlaylistFileSelected(new UriInfo(data.getData()), false);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the scope stops both collections, so no refresh or activity start follows
        // destruction.
        CoroutineScopeKt.cancel(mainScope, null);
        super.onDestroy();
    }
}
