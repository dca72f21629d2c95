/*
 * Handles a choice from the popup menu of a single storage volume on the library volumes screen.
 * It compares the clicked item's id with six menu ids and runs the matching presenter action for
 * that one volume. Any id that matches none of them is ignored.
 */
package app.callbacks;

import android.view.MenuItem;

import callbacks.Callback;

import com.github.belnono.musicplayer.R;
import com.github.belnono.musicplayer.ui.library.folders.volumes.LibraryVolumesPresenter;

import ignoring.IgnoredFolderMapper;

import library.LibraryFilesInteractor;

import java.util.Collections;

import kotlin.reflect.KProperty;

import storage.StorageVolume;

public final class MenuItemHandler implements Callback {
    public final LibraryVolumesFragment fragment;
    /**
     * The volume this menu was opened for; every action works on it alone.
     */
    public final StorageVolume item;

    public MenuItemHandler(LibraryVolumesFragment libraryVolumesFragment, StorageVolume storageVolume) {
        this.fragment = libraryVolumesFragment;
        this.item = storageVolume;
    }

    @Override // callbacks.Callback
    public final void call(Object obj) {
        MenuItem it = (MenuItem) obj;
        KProperty<Object>[] properties = LibraryVolumesFragment.delegatedProperties;
        LibraryVolumesFragment fragment = this.fragment;
        StorageVolume item = this.item;
        int itemId = it.getItemId();
        if (itemId == R.id.menu_play) {
            LibraryVolumesPresenter presenter = fragment.getPresenter();
            // Play and share take a list of volumes, so the single volume is wrapped in a
            // one-element immutable list.
            LibraryVolumesPresenter.playVolumes(presenter, Collections.singletonList(item));
        } else if (itemId == R.id.menu_play_next) {
            LibraryVolumesPresenter presenter2 = fragment.getPresenter();
            // Play next and add to queue take the volume's compositions, looked up by its id,
            // rather than the volume itself.
            presenter2.playNext(presenter2.libraryVolumesInteractor.getVolumeCompositions(item.id));
        } else if (itemId == R.id.menu_add_to_queue) {
            LibraryVolumesPresenter presenter3 = fragment.getPresenter();
            presenter3.addToQueue(presenter3.libraryVolumesInteractor.getVolumeCompositions(item.id));
        } else if (itemId == R.id.menu_add_to_playlist) {
            // Adding to a playlist only opens the playlist chooser for this volume; nothing is
            // added until a playlist is picked.
            fragment.getPresenter().getViewState().showSelectPlayListDialog(item);
        } else if (itemId == R.id.menu_share) {
            LibraryVolumesPresenter presenter4 = fragment.getPresenter();
            presenter4.shareVolumes(Collections.singletonList(item));
        } else if (itemId == R.id.menu_hide) {
            LibraryVolumesPresenter presenter5 = fragment.getPresenter();
            LibraryFilesInteractor filesInteractor = presenter5.libraryVolumesInteractor.libraryFilesInteractor;
            // Hiding stores the volume in the repository's ignore list, and IgnoredFolderMapper of
            // kind 1 built on the files interactor processes the result.
            tv.t_2 ignoreSource = filesInteractor.repository.addVolumeToIgnore(item);
            IgnoredFolderMapper mapper = new IgnoredFolderMapper(1, filesInteractor);
            // On success the resulting ignored folder goes to the presenter's onIgnoreFolderAdded;
            // on failure the view's showErrorMessage is called.
            presenter5.subscribeSingle(new tv.j<>(ignoreSource, mapper),
                    new IgnoreFolderAddedReference(1, presenter5, LibraryVolumesPresenter.class, "onIgnoreFolderAdded", "onIgnoreFolderAdded(Lcom/github/belnono/musicplayer/domain/models/folders/IgnoredFolder;)V", 0, 0),
                    new HideErrorReference(1, presenter5.getViewState(), LibraryVolumesView.class, "showErrorMessage", "showErrorMessage(Lcom/github/belnono/musicplayer/ui/common/error/ErrorCommand;)V", 0));
        }
    }
}
