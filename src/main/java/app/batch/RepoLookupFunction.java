/*
 * Maps an album id, given as Long, to that album's compositions, reading the title setting on each
 * call.
 */
package app.batch;

public final class RepoLookupFunction<T, R> implements jv.j {
    public final LibraryRepository repo;

    public RepoLookupFunction(LibraryRepository repo) {
        this.repo = repo;
    }

    @Override
    public final Object apply(Object obj) {
        return this.repo.albumsStore.getCompositions((Long) obj, this.repo.settings.useFileNameAsTitle());
    }
}
