/*
 * Consumer that unwraps an optional sync state and passes its progress to the listener; an empty
 * optional is ignored, so the listener sees only present states.
 */
package cn;

import iw.Unit;

import ld.SyncState;

import ww.DrawFunction;

public final class ValueForwarder<T> implements jv.Consumer {
    public final DrawFunction<ed.c_2, Unit> listener;

    public ValueForwarder(DrawFunction<? super ed.c_2, Unit> listener) {
        this.listener = (DrawFunction<ed.c_2, Unit>) listener;
    }

    @Override
    public final void accept(Object o) {
        SyncState stateOpt = (SyncState) ((common.OptionalValue) o).value;
        if (stateOpt != null) {
            ed.c_2 state = stateOpt.progress;
            listener.invoke(state);
        }
    }
}
