/*
 * Captures an EditorInteractor, a from/to pair, a tag and a collection of compositions, and on
 * apply turns an incoming metadata List into a batch run on that interactor. It builds four
 * collaborators that share the same owner: a FieldUpdater over the metadata, a PrepareAction given
 * the full range, an UpdateAction given only the end value, and a kind-0 ActionDispatcher. It then
 * returns whatever runBatch yields.
 */
package app.batch;

import app.composition.Composition;

import java.util.Collection;
import java.util.List;

import jv.j;

public final class ListTransform<T, R> implements j {
    public final EditorInteractor owner;
    public final Long from;
    public final Long to;
    public final String tag;
    public final Collection<Composition> items;

    public ListTransform(EditorInteractor owner, Long from, Long to, String tag, Collection<? extends Composition> items) {
        this.owner = owner;
        this.from = from;
        this.to = to;
        this.tag = tag;
        // The caller's collection reference is kept as it is, so changes made to it before apply
        // are seen by the batch.
        this.items = (Collection<Composition>) items;
    }

    @Override
    public final Object apply(Object metadata) {
        List metadataList = (List) metadata;
        EditorInteractor self = this.owner;
        FieldUpdater updater = new FieldUpdater(self, metadataList);
        Long from = this.from;
        Long to = this.to;
        String tag = this.tag;
        Collection<Composition> items = this.items;
        PrepareAction prepare = new PrepareAction(self, from, to, tag, items);
        UpdateAction update = new UpdateAction(self, to, tag, items);
        // Kind 0 makes the final step look up a name by id and hand it to the interactor's editor.
        ActionDispatcher complete = new ActionDispatcher(0, self);

        return self.runBatch(updater, prepare, update, complete);
    }
}
