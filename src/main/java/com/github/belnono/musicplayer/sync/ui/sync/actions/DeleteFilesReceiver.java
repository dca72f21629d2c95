/*
 * Adapts a view method into a one-argument callback. invoke casts its argument to a List and the
 * stored receiver to SyncActionsView, passes the list to displayDeleteFilesForPermission and
 * returns Unit.INSTANCE.
 */
package com.github.belnono.musicplayer.sync.ui.sync.actions;

import functions.DrawFunction;

import java.util.List;

import xw.FunctionReference;

import syncactions.SyncActionsView;

import iw.Unit;

public final class DeleteFilesReceiver extends FunctionReference implements DrawFunction {

    @Override
    public final Object invoke(Object obj) {
        List files = (List) obj;
        SyncActionsView view = (SyncActionsView) this.receiver;
        view.displayDeleteFilesForPermission(files);
        return Unit.INSTANCE;
    }

    public DeleteFilesReceiver(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
