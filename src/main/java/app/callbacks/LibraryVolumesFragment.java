/*
 * Shows the storage volumes and passes every tap, long tap and menu choice on to a
 * LibraryVolumesPresenter reached through a Moxy delegate; the presenter answers through the
 * LibraryVolumesView methods here. onCreateView builds the toolbar, play button and list, and
 * showVolumes keeps the volumes field in the adapter's row order, so every row callback turns a
 * position into a volume with volumes.get(position). The playlist chooser is a two-step exchange:
 * showSelectPlayListDialog stores chooserSetup and then launches playlistChooser, whose result
 * callback reads that field. showSelection redraws checked rows and the toolbar's selection count.
 */
package app.callbacks;

import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.composition.IgnoredFolder;
import app.editor.MenuClickListener;
import app.library.ListScreens;
import chooser.PlayListChooserSetup;
import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.ui.common.toolbar.AdvancedToolbar;
import com.github.belnono.musicplayer.ui.library.folders.volumes.LibraryVolumesPresenter;
import errors.ErrorInfo;
import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import model.Playlist;
import moxy.MvpAppCompatFragment;
import moxy.ktx.MoxyKtxDelegate;
import results.ResultLauncher;
import storage.StorageVolume;

/** The library's storage volumes: a toolbar, a "play" button and the volumes (tap plays, long tap selects). */
public final class LibraryVolumesFragment extends MvpAppCompatFragment implements LibraryVolumesView {
    /**
     * Describes the presenter property for the delegate; getPresenter passes element 0 as the
     * property being read.
     */
    @SuppressWarnings("unchecked")
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{new PropertyReference1Impl(LibraryVolumesFragment.class,
            "presenter", "getPresenter()Lcom/github/belnono/musicplayer/ui/library/folders/volumes/LibraryVolumesPresenter;", 0)};

    /**
     * The presenter is keyed by its class name plus ".presenter" and created by
     * PresenterFactory(0) through this fragment's Moxy delegate.
     */
    public final MoxyKtxDelegate<LibraryVolumesPresenter> presenterDelegate = new MoxyKtxDelegate<>(getMvpDelegate(),
            LibraryVolumesPresenter.class.getName() + ".presenter", new PresenterFactory(0));
    /**
     * Same order as the adapter's rows: position i of the list is volumes.get(i), which every row
     * callback relies on.
     */
    private final List<StorageVolume> volumes = new ArrayList<>();
    private AdvancedToolbar toolbar;
    private ArrayAdapter<String> adapter;
    private ListView listView;
    /** The chooser's callbacks while the playlist chooser is open. */
    private PlayListChooserSetup chooserSetup;
    /**
     * Registered while the fragment is constructed; the callback reads chooserSetup, so it depends
     * on showSelectPlayListDialog having set that field before the chooser returns.
     */
    private final ResultLauncher<Intent> playlistChooser = ListScreens.playlistChooser(this, playlist -> chooserSetup.select(playlist));

    public LibraryVolumesPresenter getPresenter() {
        return presenterDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        toolbar = new AdvancedToolbar(inflater.getContext());
        // The first setup only installs the title click listener; the second binds the rest of the
        // toolbar.
        toolbar.setup(setup -> {
            setup.titleClickListener = new MenuClickListener(1, this);
            return Unit.INSTANCE;
        });
        // the title is the setup's, so that the end of a selection shows it again
        toolbar.setup(setup -> {
            new UiBinder(0, this).invoke(setup);
            setup.title = setup.context.getString(R.string.volumes);
            return Unit.INSTANCE;
        });
        Button playButton = new Button(inflater.getContext());
        playButton.setText(R.string.play);
        // ClickHandler(this, 0) is also what menu_play runs in both menus, so all play paths share
        // one action.
        playButton.setOnClickListener(new ClickHandler(this, 0));
        // The row's menu button looks its volume up by position when tapped, not when the row is
        // built.
        adapter = ListScreens.rowsWithMenu(inflater.getContext(), (view, position) -> showVolumeMenu(view, volumes.get(position)));
        listView = ListScreens.list(inflater.getContext(), adapter);
        // Tap goes to onVolumeClicked and long tap to onVolumeLongClicked, each with the volume at
        // that row's position.
        return ListScreens.screen(inflater.getContext(), listView, position -> getPresenter().onVolumeClicked(volumes.get(position)),
                position -> getPresenter().onVolumeLongClicked(volumes.get(position)), toolbar, playButton);
    }

    /**
     * A popup for one row; the handler is bound to this volume, and returning true marks the click
     * as handled.
     */
    private void showVolumeMenu(View anchor, StorageVolume volume) {
        PopupMenu menu = new PopupMenu(requireContext(), anchor);
        menu.inflate(R.menu.library_volume_item_menu);
        MenuItemHandler handler = new MenuItemHandler(this, volume);
        menu.setOnMenuItemClickListener(item -> {
            handler.call(item);
            return true;
        });
        menu.show();
    }

    /**
     * Picks the action by menu id; an id with no branch does nothing.
     */
    public void onActionModeItemClicked(MenuItem item) {
        LibraryVolumesPresenter presenter = getPresenter();
        int id = item.getItemId();
        if (id == R.id.menu_play) {
            new ClickHandler(this, 0).onClick(null);
        } else if (id == R.id.menu_play_next) {
            presenter.playSelectedNext();
        } else if (id == R.id.menu_add_to_queue) {
            presenter.addSelectedToQueue();
        } else if (id == R.id.menu_add_to_playlist) {
            // Passing null asks for the chooser on the whole selection rather than one volume.
            presenter.getViewState().showSelectPlayListDialog(null);
        } else if (id == R.id.menu_share) {
            // Hands over a copy, so later changes to selectedVolumes do not alter the list being
            // shared.
            presenter.shareVolumes(new ArrayList<>(presenter.selectedVolumes));
        }
    }

    /**
     * Only menu_play is handled; other option ids are ignored.
     */
    public void onOptionsItemClicked(MenuItem item) {
        if (item.getItemId() == R.id.menu_play) {
            new ClickHandler(this, 0).onClick(null);
        }
    }

    /**
     * volumes is refilled before the adapter so row positions and volumes match; an empty list
     * clears both.
     */
    @Override
    public void showVolumes(List<StorageVolume> newVolumes) {
        volumes.clear();
        volumes.addAll(newVolumes);
        adapter.clear();
        for (StorageVolume volume : newVolumes) {
            adapter.add(volume.path);
        }
    }

    /**
     * Each row is checked by set membership, so this relies on StorageVolume's equals and
     * hashCode; the toolbar shows the count, 0 for an empty set.
     */
    @Override
    public void showSelection(Set<StorageVolume> selected) {
        for (int i = 0; i < volumes.size(); i++) {
            listView.setItemChecked(i, selected.contains(volumes.get(i)));
        }
        toolbar.showSelectionMode(selected.size());
    }

    /** Opens the playlist chooser; the chosen one gets the volume's (or the selection's) compositions. */
    @Override
    public void showSelectPlayListDialog(StorageVolume volume) {
        // id_arg is put only for a single volume; for the selection the bundle stays without it.
        Bundle args = new Bundle();
        PlayListChooserSetup setup = new PlayListChooserSetup(args);
        if (volume != null) {
            args.putLong("id_arg", volume.id);
            // ActionFunction sets up the chooser for one volume, FunctionAdapter for the
            // selection.
            new ActionFunction(0, this).invoke(setup);
        } else {
            new FunctionAdapter(0, this).invoke(setup);
        }
        // Stored before launching so the launcher's result callback finds the setup.
        chooserSetup = setup;
        ListScreens.choosePlaylist(playlistChooser, requireContext());
    }

    @Override
    public void shareCompositions(List<gi.Composition> compositions) {
        // Compositions with no storageId are left out: of three compositions, one without an id,
        // two Uris are sent; with none, the chooser still opens with an empty list.
        ArrayList<Uri> uris = new ArrayList<>();
        for (gi.Composition composition : compositions) {
            if (composition.storageId != null) {
                // The content Uri is MediaStore's external audio Uri with storageId appended as
                // the row id.
                uris.add(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, composition.storageId));
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("audio/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        requireContext().startActivity(Intent.createChooser(intent, null));
    }

    @Override
    public void showAddedToPlayListMessage(Playlist playlist) {
        toast(requireContext().getString(R.string.added_to_playlist, playlist.name));
    }

    @Override
    public void showFolderHiddenMessage(IgnoredFolder folder) {
        toast(requireContext().getString(R.string.folder_hidden, folder.path));
    }

    @Override
    public void showErrorMessage(ErrorInfo errorInfo) {
        toast(errorInfo.message);
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so messages
     * can only be shown while it is.
     */
    private void toast(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
