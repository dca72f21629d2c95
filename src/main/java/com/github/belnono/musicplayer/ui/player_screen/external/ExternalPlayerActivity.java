package com.github.belnono.musicplayer.ui.player_screen.external;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import injection.AppComponentFactory;
import io.reactivex.rxjava3.disposables.Disposable;
import library.sync.PlaybackSource;
import library.sync.TextFieldComposable;

/**
 * Plays an audio file that another app opens (ACTION_VIEW of audio/*) as the player's EXTERNAL
 * source and shows its name; leaving the screen unloads it, and the library source takes the player
 * back at its saved position.
 */
public final class ExternalPlayerActivity extends Activity {
    public TextFieldComposable player;
    private Disposable playing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        player = (TextFieldComposable) AppComponentFactory.component.externalPlayerInteractorProvider.get();
        Uri uri = getIntent().getData();
        TextView name = new TextView(this);
        name.setText(uri != null ? uri.getLastPathSegment() : null);
        setContentView(name);
        if (uri != null && savedInstanceState == null) {
            playing = player.play(uri).subscribe(() -> { }, error -> finish());
        }
    }

    @Override
    protected void onDestroy() {
        if (isFinishing()) {
            if (playing != null) {
                playing.dispose();
            }
            player.playback.unload(PlaybackSource.EXTERNAL, true);
        }
        super.onDestroy();
    }
}
