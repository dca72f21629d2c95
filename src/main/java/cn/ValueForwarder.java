package cn;

import iw.Unit;

import ld.SyncState;

import ww.DrawFunction;

public final class ValueForwarder<T> implements jv.Consumer {
    public final DrawFunction<ed.SyncStatus, Unit> listener;

    public ValueForwarder(DrawFunction<? super ed.SyncStatus, Unit> listener) {
        this.listener = (DrawFunction<ed.SyncStatus, Unit>) listener;
    }

    @Override
    public final void accept(Object o) {
        SyncState stateOpt = (SyncState) ((ed.Holder) o).value;
        // Holders without a sync state are skipped. Otherwise only the progress part reaches the
        // listener.
        if (stateOpt != null) {
            ed.SyncStatus state = stateOpt.progress;
            listener.invoke(state);
        }
    }
}
