/*
 * The calls a LibraryVolumesPresenter makes on its screen: the volume list, the selection, the
 * playlist chooser, sharing, and short messages; LibraryVolumesFragment implements them, and the
 * error references call showErrorMessage on it.
 */
package app.callbacks;

import java.util.List;
import java.util.Set;

import app.composition.IgnoredFolder;
import errors.ErrorInfo;
import model.Playlist;
import moxy.MvpView;
import storage.StorageVolume;

public interface LibraryVolumesView extends MvpView {
    void showVolumes(List<StorageVolume> volumes);

    void showSelection(Set<StorageVolume> selected);

    /** volume null: the selected volumes. */
    void showSelectPlayListDialog(StorageVolume volume);

    void shareCompositions(List<gi.Composition> compositions);

    void showAddedToPlayListMessage(Playlist playlist);

    void showFolderHiddenMessage(IgnoredFolder folder);

    void showErrorMessage(ErrorInfo errorInfo);
}
