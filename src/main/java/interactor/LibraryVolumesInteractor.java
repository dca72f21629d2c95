/*
 * Gives the storage volumes screen the list of volumes and one volume's compositions. Both queries
 * come straight from the files interactor's repository; the held context is not read here.
 */
package interactor;

import android.content.Context;

import java.util.List;

import library.LibraryFilesInteractor;

/** Interactor of the library's storage volumes screen; works on the app context's volumes. */
public final class LibraryVolumesInteractor {
    public final Context context;
    public final LibraryFilesInteractor libraryFilesInteractor;

    public LibraryVolumesInteractor(Context context, LibraryFilesInteractor libraryFilesInteractor) {
        this.context = context;
        this.libraryFilesInteractor = libraryFilesInteractor;
    }

    /**
     * The repository's volume list, returned as is.
     */
    public tv.t_2<List<storage.StorageVolume>> getVolumes() {
        return libraryFilesInteractor.repository.getVolumes();
    }

    /**
     * The compositions stored on the volume with this id, from the same repository.
     */
    public tv.t_2<List<gi.Composition>> getVolumeCompositions(long volumeId) {
        return libraryFilesInteractor.repository.getVolumeCompositions(volumeId);
    }
}
