/*
 * Shows the playlists in a list under a name field and a create button, and hands taps and the
 * typed name to its presenter. The presenter answers through showPlaylists, showErrorMessage and
 * closeWithPlaylistResult. `showPlaylists` fills both the `playlists` list and the adapter in the
 * same order, so a tapped row's position also indexes its Playlist. `closeWithPlaylistResult` sets
 * the result and finishes.
 */
package playlistchoose;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;
import com.github.belnono.musicplayer.R;
import errors.ErrorInfo;
import java.util.ArrayList;
import java.util.List;
import model.Playlist;
import moxy.MvpAppCompatActivity;
import moxy.ktx.MoxyKtxDelegate;

/**
 * The playlist chooser's screen: lists the playlists; the one tapped is returned as the
 * result ("playlist_id" and "playlist_name" extras, RESULT_OK), as is one created from the name typed
 * in its field. Its presenter comes from the graph.
 */
public final class ChoosePlaylistActivity extends MvpAppCompatActivity implements ChoosePlaylistView {
    /**
     * Keys under which closeWithPlaylistResult puts the chosen playlist's id and name into the
     * result intent; callers read the result with these keys.
     */
    public static final String EXTRA_PLAYLIST_ID = "playlist_id";
    public static final String EXTRA_PLAYLIST_NAME = "playlist_name";

    /**
     * The presenter is kept under this tag and built from the app component's factory only when
     * the delegate has none for it.
     */
    public final MoxyKtxDelegate<ChoosePlaylistPresenter> presenterDelegate = new MoxyKtxDelegate<>(getMvpDelegate(),
            ChoosePlaylistPresenter.class.getName() + ".presenter",
            () -> injection.AppComponentFactory.appComponent.choosePlaylistPresenterFactory.get());
    /**
     * Holds the same playlists, in the same order, as the adapter's rows, so a row position maps
     * straight to its Playlist.
     */
    public final List<Playlist> playlists = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public ChoosePlaylistPresenter getPresenter() {
        return presenterDelegate.getValue(this, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        // Uses the row position as an index into playlists, which relies on showPlaylists having
        // filled both lists in the same order.
        list.setOnItemClickListener((parent, view, position, id) -> getPresenter().onPlaylistSelected(playlists.get(position)));
        EditText name = new EditText(this);
        name.setHint(R.string.new_playlist_name);
        Button create = new Button(this);
        create.setText(R.string.create_playlist);
        // The name is trimmed before it reaches the presenter; an empty name is passed on as it
        // is.
        create.setOnClickListener(v -> getPresenter().onNewPlaylistNameEntered(name.getText().toString().trim()));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(name);
        root.addView(create);
        root.addView(list);
        setContentView(root);
    }

    @Override
    public void showPlaylists(List<Playlist> newPlaylists) {
        // Replaces the old contents instead of adding to them, so a repeated call does not
        // duplicate rows or shift the position-to-playlist mapping.
        playlists.clear();
        playlists.addAll(newPlaylists);
        adapter.clear();
        for (Playlist playlist : newPlaylists) {
            adapter.add(playlist.name);
        }
    }

    @Override
    public void showErrorMessage(ErrorInfo errorInfo) {
        Toast.makeText(this, errorInfo.message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void closeWithPlaylistResult(Playlist playlist) {
        // The result is set before finish() so the caller receives it.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_PLAYLIST_ID, playlist.id).putExtra(EXTRA_PLAYLIST_NAME, playlist.name));
        finish();
    }
}
