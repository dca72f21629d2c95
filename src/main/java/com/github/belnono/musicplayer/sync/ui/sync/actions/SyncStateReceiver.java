/*
 * Adapts a view method into a one-argument callback. invoke casts its argument to a SyncState and
 * the stored receiver to SyncActionsView, calls showSyncState and returns Unit.INSTANCE.
 */
package com.github.belnono.musicplayer.sync.ui.sync.actions;

import functions.DrawFunction;

import xw.FunctionReference;

import syncactions.SyncActionsView;

import state.SyncState;

import iw.Unit;

public final class SyncStateReceiver extends FunctionReference implements DrawFunction {

    @Override
    public final Object invoke(Object obj) {
        SyncState syncState = (SyncState) obj;
        SyncActionsView view = (SyncActionsView) this.receiver;
        view.showSyncState(syncState);
        return Unit.INSTANCE;
    }

    public SyncStateReceiver(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
