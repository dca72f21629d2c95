/*
 * One-argument callback bound to a SyncActionsPresenter. It first stores the received list in
 * filesForMove and then forwards the same list to the view state's showFilesForMove, so the
 * presenter keeps the list the view was last given.
 */
package com.github.belnono.musicplayer.sync.ui.sync.actions;

import functions.DrawFunction;

import java.util.List;

import xw.FunctionReference;

import iw.Unit;

public final class MoveFilesReceiver extends FunctionReference implements DrawFunction {

    @Override
    public final Object invoke(Object obj) {
        List files = (List) obj;
        SyncActionsPresenter syncActionsPresenter = (SyncActionsPresenter) this.receiver;
        syncActionsPresenter.filesForMove = files;
        syncActionsPresenter.getViewState().showFilesForMove(files);
        return Unit.INSTANCE;
    }

    public MoveFilesReceiver(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
