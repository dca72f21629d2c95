/*
 * On each apply, takes the incoming metadata List and returns a Snapshot built from the stored
 * timestamp, the stored results list and that metadata. A non-List input makes the cast throw.
 */
package app.batch;

import app.composition.Snapshot;

import java.util.ArrayList;
import java.util.List;

import jv.j;

public final class ListBuilder<T, R> implements j {
    public final ArrayList results;
    public final long timestamp;

    public ListBuilder(long timestamp, ArrayList results) {
        this.results = results;
        this.timestamp = timestamp;
    }

    @Override
    public final Object apply(Object metadata) {
        List metadataList = (List) metadata;
        ArrayList toUpdate = this.results;
        long id = this.timestamp;
        return new Snapshot(id, toUpdate, metadataList);
    }
}
