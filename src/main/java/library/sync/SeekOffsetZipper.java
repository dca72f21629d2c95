package library.sync;

import holders.Holder;

/**
 * Moves the stored library position by offset (not before 0) while the library is not playing;
 * gives the Completable that stores it, or a completed one when the queue is empty.
 */
public final class SeekOffsetZipper<T1, T2, R> implements jv.c_2<Object, Object, Object> {
    public final long offset;
    public final LibrarySyncManager manager;

    public SeekOffsetZipper(long offset, LibrarySyncManager manager) {
        this.offset = offset;
        this.manager = manager;
    }

    @Override
    public Object apply(Object holder, Object position) {
        if (((Holder<?>) holder).value == null) {
            return ov.g_2.l;
        }
        long target = Math.max(0L, (Long) position + offset);
        manager.positions.emit(target);
        return manager.positionUpdate(target);
    }
}
