package o2;

import app.data.LibraryStore;
import app.data.Section;

/** R8 lambda (R8 name): maps a library change to the store's current items of one section. */
public final class b0_2 implements io.reactivex.rxjava3.functions.Function<Object, Object> {
    public final LibraryStore store;
    public final Section section;

    public b0_2(LibraryStore store, Section section) {
        this.store = store;
        this.section = section;
    }

    @Override
    public Object apply(Object change) {
        return store.load(section);
    }
}
