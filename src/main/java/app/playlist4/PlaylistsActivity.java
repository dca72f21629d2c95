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

/**
 * The playlists screen (J52): its PlaylistViewModel is built from the app's graph, its content runs
 * in a ComposeHostView and is run again on each new state; opening a playlist starts
 * PlaylistDetailsActivity.
 */
public final class PlaylistsActivity extends Activity {
    public PlaylistViewModel viewModel;
    public ComposeHostView host;
    public final PlaylistStore listState = new PlaylistStore(0, 0);
    private final CoroutineScope mainScope = CoroutineScopeKt.MainScope();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new PlaylistViewModel(injection.AppComponentFactory.appComponent.playlistsInteractorFactory.get());
        host = new ComposeHostView(this, (c, changed) -> {
            PlaylistsScreen.content(viewModel, (g1.q_2) c);
            return Unit.INSTANCE;
        });
        setContentView(host);
        ComposeHostView.collect(mainScope, viewModel.stateFlow, state -> host.refresh());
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
    protected void onDestroy() {
        CoroutineScopeKt.cancel(mainScope, null);
        super.onDestroy();
    }
}
