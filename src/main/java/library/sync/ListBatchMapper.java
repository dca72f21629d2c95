/*
 * Casts the incoming value to a List and returns owner.library.removeItems, with the limit given
 * at construction as the first argument.
 */
package library.sync;

import java.util.List;

public final class ListBatchMapper<T, R> implements jv.j {
    public final LibraryListOwner owner;
    public final int limit;

    public ListBatchMapper(LibraryListOwner libraryListOwner, int i) {
        this.owner = libraryListOwner;
        this.limit = i;
    }

    @Override
    public final Object apply(Object t) {
        List list = (List) t;

        return owner.library.removeItems(limit, list);
    }

}
