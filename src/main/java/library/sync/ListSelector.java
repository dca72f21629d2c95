/*
 * Function that passes an incoming list, with the stored index, to the owner library's removeByIds
 * and returns that call's result.
 */
package library.sync;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;

public final class ListSelector<T, R> implements Function {
    public final LibraryListOwner owner;

    public ListSelector(LibraryListOwner selectionOwner, int i) {
        this.owner = selectionOwner;
        this.index = i;
    }

    @Override // Function
    public final Object apply(Object obj) {
        List list = (List) obj;
        return this.owner.library.removeByIds(this.index, list);
    }

    public final int index;
}
