/*
 * Accumulator step that appends each MediaItem to an ArrayList; a value of another type fails the
 * cast.
 */
package library.sync;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.BiConsumer;
import media.MediaItem;

public final class ListCollector implements BiConsumer {
    public static final ListCollector INSTANCE = new ListCollector();

    @Override // BiConsumer
    public final void accept(Object obj, Object obj2) {
        ((ArrayList) obj).add((MediaItem) obj2);
    }
}
