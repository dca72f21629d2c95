/*
 * Shows one album's tracks in a view tree built in code and lets the Moxy presenter drive it
 * through the AlbumItemsView calls. The presenter comes from a delegate keyed to this fragment,
 * and list clicks and scrolls are forwarded to it. The two list inputs, the tracks and their sync
 * states, are kept in fields and the rows are rebuilt from both whenever either changes, so the
 * presenter may send them in any order. The album id travels in the fragment arguments under
 * "id_arg", which the toolbar menu reads back to open the editor.
 */
package app.presentation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;
import java.util.Map;

import app.model.Track;
import app.model.albums.Album;
import com.github.belnono.musicplayer.ui.common.toolbar.AdvancedToolbar;
import com.github.belnono.musicplayer.ui.editor.album.AlbumEditorActivity;
import com.github.belnono.musicplayer.ui.library.albums.items.AlbumItemsPresenter;
import com.github.belnono.musicplayer.ui.library.albums.items.AlbumItemsView;
import errors.ErrorInfo;
import ld.SyncState;
import libraryfolders.LibraryFoldersFragment.CoverRow;
import moxy.MvpAppCompatFragment;
import moxy.ktx.MoxyKtxDelegate;

/** An album's tracks (album id at "id_arg"): the toolbar (its menu opens the album's editor), the header, a play button and the track list. */
public final class AlbumItemsFragment extends MvpAppCompatFragment implements AlbumItemsView {
    /** The fragment's companion object. */
    public static final class MergeContext {
        /**
         * The id has to go into the arguments because the toolbar menu reads it back with
         * requireArguments; a fragment created without this factory has no arguments, and that
         * menu action would throw IllegalStateException.
         */
        public AlbumItemsFragment newInstance(long albumId) {
            AlbumItemsFragment fragment = new AlbumItemsFragment();
            Bundle arguments = new Bundle();
            arguments.putLong("id_arg", albumId);
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    public static final MergeContext mergeContext = new MergeContext();

    /**
     * The presenter is stored under the presenter class name plus ".presenter", and the provider
     * receives this fragment so that it can build the presenter for it.
     */
    public final MoxyKtxDelegate<AlbumItemsPresenter> presenterDelegate = new MoxyKtxDelegate<>(getMvpDelegate(),
            AlbumItemsPresenter.class.getName() + ".presenter", new AlbumItemsPresenterProvider(this));
    private TextView headerView;
    private ListView listView;
    private ArrayAdapter<String> adapter;
    /**
     * Both fields start empty, so showRows can run whichever show call arrives first; a track with
     * no entry in the map gets syncMarker(null).
     */
    private List<Track> tracks = java.util.Collections.emptyList();
    private Map<Long, SyncState> syncStates = new java.util.HashMap<>();

    public AlbumItemsPresenter getPresenter() {
        return presenterDelegate.getValue(this, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        headerView = new TextView(inflater.getContext());
        Button playButton = new Button(inflater.getContext());
        playButton.setText(com.github.belnono.musicplayer.R.string.play);
        playButton.setOnClickListener(new ClickActionListener(0, this));
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        listView = new ListView(inflater.getContext());
        listView.setAdapter(adapter);
        // The adapter position is passed straight to the presenter; it matches the index in tracks
        // because showRows adds one row per track in list order.
        listView.setOnItemClickListener((parent, view, position, id) -> getPresenter().onCompositionClicked(position));
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // onScroll is called for every scroll change, not only when scrolling stops. At
                // the top of the list, first == 0, the runnable is posted to run later on the
                // view's thread; anywhere else, each call reports onContentScrolled, so the
                // presenter may get it many times in a row.
                if (first == 0) {
                    view.post(new DispatchRunnable(0, AlbumItemsFragment.this));
                } else {
                    getPresenter().onContentScrolled();
                }
            }
        });
        AdvancedToolbar toolbar = new AdvancedToolbar(inflater.getContext());
        toolbar.setupOptionsMenu(com.github.belnono.musicplayer.R.menu.album_items_menu, item -> {
            AlbumEditorActivity.Companion.start(requireContext(), requireArguments().getLong("id_arg"));
            return null;
        });
        toolbar.setOnClickListener(new app.editor.MenuClickListener(1, this)); // the categories popup
        root.addView(toolbar);
        root.addView(headerView);
        root.addView(playButton);
        root.addView(listView);
        return root;
    }

    @Override
    public void showAlbumInfo(Album album) {
        // For album name "Blue" and artist "Joni" the header reads "Blue - Joni"; with a null
        // artist it reads only "Blue".
        headerView.setText(album.artist == null ? album.name : album.name + " - " + album.artist);
    }

    @Override
    public void showCompositions(List<Track> compositions, boolean scrollToTop) {
        // The list replaces the old one, and the rows are rebuilt with the sync states already
        // held.
        tracks = compositions;
        showRows();
        if (scrollToTop) {
            // This runs after the rows are rebuilt, so the selection applies to the new contents.
            listView.setSelection(0);
        }
    }

    @Override
    public void showFilesSyncState(Map<Long, SyncState> syncStates) {
        // The whole map is replaced, not merged, so any track missing from it shows the marker for
        // a null state.
        this.syncStates = syncStates;
        showRows();
    }

    private void showRows() {
        // The rows are cleared before adding so no entries are left over from the previous list.
        adapter.clear();
        for (Track track : tracks) {
            // For a track titled "Song" with a null artist the row reads "Song" followed by its
            // sync marker; with artist "X" it reads "Song - X" and then the marker.
            adapter.add((track.artist == null ? track.title : track.title + " - " + track.artist) + CoverRow.syncMarker(syncStates.get(track.id)));
        }
    }

    @Override
    public void showErrorMessage(ErrorInfo errorInfo) {
        // The error text is shown briefly in a toast; nothing is kept on screen after it fades.
        Toast.makeText(requireContext(), errorInfo.message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void closeScreen() {
        requireActivity().onBackPressed(); // back to the list it was opened from
    }
}
