/*
 * Implements a DrawFunction with two modes. Mode 0 turns a drag event into an axis-projected
 * offset, negated when the event is reversed, and hands it to an OffsetTransformer. Any other mode
 * applies an Update to a LockedMap: it stores the update under its Entry when the update has a
 * value, and removes that entry otherwise.
 */
package app.gesture;

import iw.Unit;
import app.geometry.OffsetMath;
import app.collections.PersistentMap;
import app.concurrency.MonitorLock;
import app.snapshot.LockedMap;
import app.snapshot.Entry;
import app.snapshot.Update;
import functions.DrawFunction;

public final class ScrollActionHandler implements DrawFunction {
    public final int mode;
    public final Object original;
    public final Object replace;

    public ScrollActionHandler(int i, Object obj, Object obj2) {
        this.mode = i;
        this.original = obj;
        this.replace = obj2;
    }

    private Unit onDragEvent(DragEvent dragEvent) {
        OffsetTransformer offsetTransformer = (OffsetTransformer) this.original;
        PointerInputNode pointerInputNode = (PointerInputNode) this.replace;
        float f = 1.0f;
        // A reversed event negates the offset. For example, (0, 8) on a vertical node becomes (0,
        // -8) after projection.
        if (dragEvent.reversed) {
            f = -1.0f;
        }
        long position = dragEvent.position;
        // Horizontal nodes project with code 1 and all others with code 2. The offset returned by
        // consumeOffset is discarded.
        offsetTransformer.consumeOffset(OffsetMath.multiply(f, pointerInputNode.orientation == Orientation.Horizontal ? OffsetMath.projectOnAxis(position, 0.0f, 1) : OffsetMath.projectOnAxis(position, 0.0f, 2)), 1);
        return Unit.INSTANCE;
    }

    private Unit onUpdate(Update update) {
        LockedMap lockedMap = (LockedMap) this.original;
        Entry entry = (Entry) this.replace;
        MonitorLock lock = lockedMap.lock;
        // put and remove both run under the map's own lock, so they cannot interleave with other
        // code that synchronizes on that lock.
        synchronized (lock) {
            if (update.hasValue()) {
                PersistentMap<Entry, Update> persistentMap = lockedMap.map;
                persistentMap.put(entry, update);
            } else {
                PersistentMap<Entry, Update> persistentMap2 = lockedMap.map;
                persistentMap2.remove(entry);
            }
        }
        return Unit.INSTANCE;
    }

    @Override // app.functions.DrawFunction
    public Object invoke(Object obj) {
        int i = this.mode;
        if (i != 0) {
            return onUpdate((Update) obj);
        }
        return onDragEvent((DragEvent) obj);
    }
}
