/*
 * Maps a Boolean to follow-up work for the repository.
 */
package library.sync;

import io.reactivex.rxjava3.functions.Function;

public final class PlayToggleMapper<T, R> implements Function {
    public final LibrarySyncManager albums;
    public PlayToggleMapper(LibrarySyncManager albumRepository) {
        this.albums = albumRepository;
    }

    @Override // Function
    public final Object apply(Object obj) {
        // True wraps a LibraryStartAction for the same repository; false wraps the value returned
        // by results.begin().
        if (((Boolean) obj).booleanValue()) {
            LibraryStartAction action = new LibraryStartAction(this.albums);
            return new ov.j(action);
        }
        return new ov.n_2<>(this.albums.results.begin());
    }
}
