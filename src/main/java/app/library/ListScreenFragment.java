package app.library;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.ui.common.toolbar.AdvancedToolbar;
import compositions.Composition2;
import errors.ErrorInfo;
import java.util.Collection;
import java.util.List;
import lists.BaseListView;
import model.Playlist;
import moxy.MvpAppCompatFragment;
import position.ListPosition;

/**
 * The compositions, artists and genres lists: checkable rows in listView under the toolbar (whose
 * selection mode shows the number of selected rows) and a state line; the presenter's messages after
 * acting on chosen compositions (BaseListView) are toasts.
 */
public abstract class ListScreenFragment extends MvpAppCompatFragment implements BaseListView {
    protected AdvancedToolbar toolbar;
    protected ListView listView;
    protected ArrayAdapter<String> adapter;
    protected TextView stateView;

    /** Makes the adapter and the list of checkable rows. */
    protected void makeList(Context context) {
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_multiple_choice);
        listView = ListScreens.list(context, adapter);
    }

    /** A tap on the toolbar opens the library's categories popup. */
    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar.setOnClickListener(new app.editor.MenuClickListener(1, this));
    }

    /** The state line shows text; null hides it. */
    protected void state(String text) {
        stateView.setText(text);
        stateView.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    public void setItemsSelected(boolean selected) {
        ListScreens.checkAll(listView, selected);
    }

    public void showSelectionMode(int mode) {
        toolbar.showSelectionMode(mode);
    }

    public void restoreListPosition(ListPosition position) {
        listView.setSelectionFromTop(position.index, position.offset);
    }

    @Override
    public void onCompositionsAddedToQueue(List<? extends Composition2> compositions) {
        ListScreens.toast(requireContext(), R.string.added_to_queue);
    }

    @Override
    public void onCompositionsAddedToPlayNext(List<? extends Composition2> compositions) {
        ListScreens.toast(requireContext(), R.string.added_to_play_next);
    }

    @Override
    public void showErrorMessage(ErrorInfo error) {
        ListScreens.toast(requireContext(), error.message);
    }

    @Override
    public void showAddingToPlaylistComplete(Playlist playlist, List<? extends Composition2> compositions) {
        ListScreens.toast(requireContext(), R.string.added_to_playlist, playlist.name);
    }

    @Override
    public void showPlaylistDuplicateEntryDialog(Collection<? extends Composition2> compositions, boolean replace, Playlist playlist,
            boolean notify) {
        ListScreens.askDuplicates(requireContext(), playlist, replace, playlistAdding()::answer);
    }

    /** Where the presenter adds the chosen compositions to a playlist. */
    protected abstract com.github.belnono.musicplayer.ui.library.PlaylistAdding playlistAdding();
}
