/*
 * Shows one album's name and album artist and lets the user change either through a text dialog. A
 * Moxy delegate takes the presenter from the app component's registry and sets its album id from
 * the intent. Taps on the name go to the presenter, and taps on the album artist go to an
 * ActivityClickListener. The presenter calls back to show the album or a dialog, and each entered
 * value goes back to the presenter.
 */
package com.github.belnono.musicplayer.ui.editor.album;

import static com.github.belnono.musicplayer.ui.editor.composition.CompositionEditorActivity.showTextDialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import app.model.albums.Album;
import app.ui.setup.ActivityClickListener;
import com.github.belnono.musicplayer.ui.editor.EditorScreenActivity;
import com.github.belnono.musicplayer.R;
import injection.AppComponentFactory;
import moxy.ktx.MoxyKtxDelegate;

/** The tag editor of one album: a new name or album artist is written into each of its files. */
public final class AlbumEditorActivity extends EditorScreenActivity implements AlbumEditorView {
    public static final String ALBUM_ID = "album_id";
    public static final Companion Companion = new Companion();

    /**
     * The intent's album id is read when the presenter is first created; if the extra is missing
     * it is 0.
     */
    public final MoxyKtxDelegate<AlbumEditorPresenter> presenterDelegate = new MoxyKtxDelegate<>(getMvpDelegate(),
            AlbumEditorPresenter.class.getName().concat(".presenter"), () -> {
                AlbumEditorPresenter presenter = AppComponentFactory.appComponent.presenterRegistry().get(AlbumEditorPresenter.class);
                presenter.albumId = getIntent().getLongExtra(ALBUM_ID, 0L);
                return presenter;
            });

    public static final class Companion {
        public void start(Context context, long albumId) {
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, so
            // the flag is added only in that case.
            context.startActivity(new Intent(context, AlbumEditorActivity.class).putExtra(ALBUM_ID, albumId)
                    .addFlags(context instanceof android.app.Activity ? 0 : Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public AlbumEditorPresenter getPresenter() {
        return presenterDelegate.getValue(this, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Initialised before super.onCreate, so the component exists if the presenter is created
        // during it.
        AppComponentFactory.initialize(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_editor);
        findViewById(R.id.name).setOnClickListener(v -> getPresenter().onRenameAlbumClicked());
        findViewById(R.id.album_artist).setOnClickListener(new ActivityClickListener(1, this));
    }

    /**
     * A null album artist is shown as an empty text.
     */
    @Override
    public void showAlbum(Album album) {
        ((TextView) findViewById(R.id.name)).setText(album.name);
        ((TextView) findViewById(R.id.album_artist)).setText(album.artist == null ? "" : album.artist);
    }

    @Override
    public void showRenameAlbumDialog(Album album) {
        // The dialog is prefilled with the current name, and the entered text goes to
        // onNewAlbumNameEntered.
        showTextDialog(this, "Album", album.name, null, getPresenter()::onNewAlbumNameEntered);
    }

    @Override
    public void showEditAlbumArtistDialog(Album album, String[] names) {
        // A null artist is prefilled as "". names is passed through to the dialog, and the entered
        // text goes to onNewAlbumArtistEntered.
        showTextDialog(this, "Album artist", album.artist == null ? "" : album.artist, names, getPresenter()::onNewAlbumArtistEntered);
    }
}
