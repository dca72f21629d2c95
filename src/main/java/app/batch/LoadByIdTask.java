/*
 * Reloads the compositions behind a list of moved items by passing their ids, in list order, to
 * one loadCompositions call.
 */
package app.batch;

import app.db.query.LibraryStore;
import app.model.files.MovedComposition;

import java.util.ArrayList;
import java.util.Iterator;

public final class LoadByIdTask implements ww.a_2 {
    public final EditorRepository store;
    public final ArrayList items;

    public LoadByIdTask(EditorRepository store, ArrayList items) {
        this.store = store;
        this.items = items;
    }

    @Override
    public final Object a() {
        LibraryStore libraryStore = this.store.libraryStore;
        ArrayList items = this.items;
        // Each item adds exactly one id, and duplicates are kept.
        ArrayList ids = new ArrayList(jw.p_2.m(items));
        Iterator it = items.iterator();
        while (it.hasNext()) {
            ids.add(Long.valueOf(((MovedComposition) it.next()).id));
        }
        return libraryStore.loadCompositions(ids);
    }
}
