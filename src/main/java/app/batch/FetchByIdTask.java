/*
 * Loads one composition by its stored id from the editor repository's library store when invoked.
 */
package app.batch;

public final class FetchByIdTask implements ww.a_2 {
    public final EditorRepository store;
    public final long id;

    public FetchByIdTask(EditorRepository store, long id) {
        this.store = store;
        this.id = id;
    }

    @Override
    public final Object a() {
        return this.store.libraryStore.loadComposition(this.id);
    }
}
