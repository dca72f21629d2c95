/*
 * No-argument callback bound to a SyncActionsActivity. It shows a snackbar with the
 * edit-file-permission-denied string on the activity's root view.
 */
package com.github.belnono.musicplayer.sync.ui.sync.actions;

import functions.ContentInfo;

import com.github.belnono.musicplayer.R;

import databinding.ActivitySyncRequiredActionsBinding;

import messages.SnackbarUtils;

import xw.FunctionReference;

import iw.Unit;

public final class ShowEditPermissionDeniedAction extends FunctionReference
        implements ContentInfo {

    @Override
    public final Object invoke() {
        // binding is read when the callback runs, so this must happen after onCreate has inflated
        // the layout; before that binding is null and getRoot throws.
        ActivitySyncRequiredActionsBinding binding = ((SyncActionsActivity) this.receiver).binding;
        SnackbarUtils.showSnackbarRes(binding.getRoot(), R.string.android_r_edit_file_permission_denied, null, null, null, 28);
        return Unit.INSTANCE;
    }

    public ShowEditPermissionDeniedAction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
