/*
 * Wraps one object that serves either of two roles: as a sink that forwards each value to a
 * ReplaySource, or as a mapper from an album to its compositions through a LibraryRepository.
 */
package app.batch;

import app.model.albums.Album;
import app.rx.ReplaySource;

public final class DelegatingFunction implements jv.j, jv.g_2 {
    /**
     * Which method works depends on this object's runtime type. accept needs a ReplaySource and
     * apply needs a LibraryRepository; the other method throws ClassCastException.
     */
    public final Object target;

    public DelegatingFunction(Object obj) {
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        ((ReplaySource) this.target).emit(obj);
    }

    @Override
    public Object apply(Object obj) {
        Album album = (Album) obj;
        LibraryRepository repository = (LibraryRepository) this.target;
        // The title setting is read on every call, not cached.
        return repository.albumsStore.getCompositions(album.id, repository.settings.useFileNameAsTitle());
    }
}
