/*
 * Shows one composition's tags and lets each field be edited through a dialog whose value goes to
 * CompositionEditorPresenter. The presenter writes the value into the file and hands the reloaded
 * tags back through showComposition. The presenter comes from the presenter registry through the
 * Moxy delegate and takes its composition id from the launching intent's COMPOSITION_ID extra, so
 * the activity must be started with that extra, as Companion.start does. Title, artist, album,
 * genre, comment, lyrics and file name taps go to listener classes built with this activity. Album
 * artist, track, disc and cover are wired inline, and picked artwork returns through
 * onActivityResult.
 */
package com.github.belnono.musicplayer.ui.editor.composition;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.editor.ActionClickListener;
import app.editor.LoadClickListener;
import app.editor.MenuClickListener;
import app.editor.StateActionClickListener;
import app.editor.SwitchClickListener;
import app.editor.ViewActionClickListener;
import app.editor.ViewStateClickListener;
import app.editor.WorkSpecLoader;
import app.pair.TrackInfo;
import com.github.belnono.musicplayer.ui.editor.EditorScreenActivity;
import com.github.belnono.musicplayer.R;
import injection.AppComponentFactory;
import java.util.function.Consumer;
import moxy.ktx.MoxyKtxDelegate;

/** The tag editor of one composition; each field opens a dialog whose value the presenter writes into the file. */
public final class CompositionEditorActivity extends EditorScreenActivity implements CompositionEditorView {
    /**
     * Intent extra key for the composition id; when the extra is missing, the presenter gets 0.
     */
    public static final String COMPOSITION_ID = "composition_id";
    public static final Companion Companion = new Companion();
    /**
     * Request code that onActivityResult matches to recognise the artwork picker's result.
     */
    static final int PICK_ARTWORK = 1;

    /**
     * The factory sets compositionId before returning the presenter, so the id is in place by the
     * time the view attaches and the presenter's first load reads it.
     */
    public final MoxyKtxDelegate<CompositionEditorPresenter> presenterDelegate = new MoxyKtxDelegate<>(getMvpDelegate(),
            CompositionEditorPresenter.class.getName().concat(".presenter"), () -> {
                CompositionEditorPresenter presenter = AppComponentFactory.appComponent.presenterRegistry().get(CompositionEditorPresenter.class);
                presenter.compositionId = getIntent().getLongExtra(COMPOSITION_ID, 0L);
                return presenter;
            });

    public static final class Companion {
        public void start(Context context, long compositionId) {
            // Starting an activity from a context that is not an activity needs
            // FLAG_ACTIVITY_NEW_TASK; from an activity no flag is added.
            context.startActivity(new Intent(context, CompositionEditorActivity.class).putExtra(COMPOSITION_ID, compositionId)
                    .addFlags(context instanceof android.app.Activity ? 0 : Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public CompositionEditorPresenter getPresenter() {
        return presenterDelegate.getValue(this, null);
    }

    public CompositionEditorPresenter l4() {
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the app component is set when the presenter factory reads
        // AppComponentFactory.appComponent.
        AppComponentFactory.initialize(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_composition_editor);
        findViewById(R.id.title).setOnClickListener(new SwitchClickListener(0, this));
        findViewById(R.id.artist).setOnClickListener(new ActionClickListener(0, this));
        findViewById(R.id.album).setOnClickListener(new LoadClickListener(this));
        findViewById(R.id.album_artist).setOnClickListener(v -> getPresenter().onEditAlbumArtistClicked());
        findViewById(R.id.add_genre).setOnClickListener(new ViewStateClickListener(this));
        findViewById(R.id.comment).setOnClickListener(new StateActionClickListener(this));
        findViewById(R.id.lyrics).setOnClickListener(new ViewActionClickListener(this));
        findViewById(R.id.file_name).setOnClickListener(new MenuClickListener(0, this));
        // The track and disc dialogs open only once tags are loaded; composition is null before
        // the first load and after a failed one. The returned field is switched to a numeric
        // keyboard.
        findViewById(R.id.track).setOnClickListener(v -> {
            TrackInfo c = getPresenter().composition;
            if (c != null) {
                showTextDialog(this, "Track", text(c.track), null, value -> new WorkSpecLoader(0, this).invoke(value))
                        .setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        });
        // A tap picks an image as the file's artwork; a long tap removes it.
        findViewById(R.id.cover).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE), PICK_ARTWORK));
        findViewById(R.id.cover).setOnLongClickListener(v -> {
            getPresenter().onRemoveArtworkClicked();
            return true;
        });
        findViewById(R.id.disc).setOnClickListener(v -> {
            TrackInfo c = getPresenter().composition;
            if (c != null) {
                // An empty field sends null as the disc number; otherwise the text is parsed with
                // Long.valueOf, so "2" gives 2.
                showTextDialog(this, "Disc", text(c.disc), null, value -> getPresenter().onNewDiscNumberEntered(value.isEmpty() ? null : Long.valueOf(value)))
                        .setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that carries a content Uri reaches the presenter; a cancelled
        // picker's result code is not RESULT_OK and is ignored.
        if (requestCode == PICK_ARTWORK && resultCode == RESULT_OK && data != null && data.getData() != null) {
            getPresenter().onNewArtworkSelected(data.getData());
        }
    }

    /**
     * Null tags show as an empty string rather than the text "null": a missing track number gives
     * "" and 7 gives "7".
     */
    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    private void setText(int id, Object value) {
        ((TextView) findViewById(id)).setText(text(value));
    }

    @Override
    public void showComposition(TrackInfo composition) {
        setText(R.id.title, composition.title);
        setText(R.id.artist, composition.artist);
        setText(R.id.album, composition.album);
        setText(R.id.album_artist, composition.albumArtist);
        setText(R.id.track, composition.track);
        setText(R.id.disc, composition.disc);
        setText(R.id.comment, composition.comment);
        setText(R.id.lyrics, composition.lyrics);
        // Genre rows are rebuilt from scratch on every showComposition, so a reload after a change
        // leaves no old rows behind. Each row's tap edits that genre under the name it had when
        // shown.
        LinearLayout genres = findViewById(R.id.genres);
        genres.removeAllViews();
        if (composition.genres != null) {
            for (String genre : composition.genres) {
                TextView view = new TextView(this);
                view.setText(genre);
                view.setOnClickListener(v -> getPresenter().onEditGenreClicked(genre));
                genres.addView(view);
            }
        }
    }

    /** A dialog with one text field (offering names when given; returned); OK hands the trimmed text on. */
    public static AutoCompleteTextView showTextDialog(Context context, String title, String value, String[] names, Consumer<String> onDone) {
        AutoCompleteTextView field = new AutoCompleteTextView(context);
        field.setText(value);
        // With names given, the field suggests matching entries as the user types; without them,
        // it is a plain text field.
        if (names != null) {
            field.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, names));
        }
        // OK trims the text before handing it on, so "  Rock " arrives as "Rock"; cancel calls
        // nothing.
        new AlertDialog.Builder(context).setTitle(title).setView(field)
                .setPositiveButton(android.R.string.ok, (d, w) -> onDone.accept(field.getText().toString().trim()))
                .setNegativeButton(android.R.string.cancel, null).show();
        // The field is returned so callers can adjust it after the dialog is shown, as the track
        // and disc dialogs do by setting a numeric input type.
        return field;
    }

    @Override
    public void showEditTitleDialog(TrackInfo composition) {
        // The method reference binds to the presenter that exists when the dialog opens.
        showTextDialog(this, "Title", text(composition.title), null, getPresenter()::onNewTitleEntered);
    }

    @Override
    public void showEditArtistDialog(TrackInfo composition, String[] names) {
        showTextDialog(this, "Artist", text(composition.artist), names, getPresenter()::onNewAuthorEntered);
    }

    @Override
    public void showEditAlbumDialog(TrackInfo composition, String[] names) {
        showTextDialog(this, "Album", text(composition.album), names, getPresenter()::onNewAlbumEntered);
    }

    @Override
    public void showEditAlbumArtistDialog(TrackInfo composition, String[] names) {
        showTextDialog(this, "Album artist", text(composition.albumArtist), names, getPresenter()::onNewAlbumArtistEntered);
    }

    @Override
    public void showEditGenreDialog(String genre, String[] names) {
        // The genre being edited travels with the entered value so the presenter can replace or
        // remove it; the add dialog below passes null instead.
        showTextDialog(this, "Genre", genre, names, value -> getPresenter().onNewGenreEntered(genre, value));
    }

    @Override
    public void showAddGenreDialog() {
        showTextDialog(this, "Genre", "", null, value -> getPresenter().onNewGenreEntered(null, value));
    }

    @Override
    public void showEditCommentDialog(TrackInfo composition) {
        showTextDialog(this, "Comment", text(composition.comment), null, getPresenter()::onNewCommentEntered);
    }

    @Override
    public void showEditLyricsDialog(TrackInfo composition) {
        showTextDialog(this, "Lyrics", text(composition.lyrics), null, getPresenter()::onNewLyricsEntered);
    }

    /** The file name is shown; the file is renamed by the folder screens, not here. */
    @Override
    public void showEditFileNameDialog(TrackInfo composition) {
        // The dialog only shows the name that the editor interactor's files give for
        // compositionId; OK just dismisses it.
        new AlertDialog.Builder(this).setTitle("File name")
                .setMessage(getPresenter().editorInteractor.files.getFileName(getPresenter().compositionId))
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
