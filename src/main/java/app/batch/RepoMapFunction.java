/*
 * Maps a genre id, given as Long, to that genre's compositions, reading the title setting on each
 * call.
 */
package app.batch;

public final class RepoMapFunction<T, R> implements jv.j {
    public final LibraryRepository repo;

    public RepoMapFunction(LibraryRepository repo) {
        this.repo = repo;
    }

    @Override
    public final Object apply(Object obj) {
        return this.repo.genresStore.getCompositions((Long) obj, this.repo.settings.useFileNameAsTitle());
    }
}
