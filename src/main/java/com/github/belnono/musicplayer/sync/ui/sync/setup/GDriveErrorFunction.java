/*
 * Kotlin function reference bound to a SetupSyncActivity that reports a failed Google Drive
 * sign-in as a snackbar on the activity's root view. onCreate hands it to GDriveAuthWrapper as the
 * error callback.
 */
package com.github.belnono.musicplayer.sync.ui.sync.setup;

import com.github.belnono.musicplayer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import messages.AppSnackbar;

public final class GDriveErrorFunction extends FunctionReferenceImpl implements Function1 {

    public GDriveErrorFunction(int i, Object obj, Class clazz, String str, String str2, int i2) {
        super(i, obj, clazz, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        Exception exception = (Exception) obj;
        SetupSyncActivity activity = (SetupSyncActivity) this.receiver;
        // A null exception and a null message both become an empty string, so the formatted
        // sign-in error always gets a value for its placeholder.
        String message = "";
        if (exception != null) {
            message = exception.getMessage();
            if (message == null) {
                message = "";
            }
        }
        String text = activity.getString(R.string.google_drive_sign_in_error, message);
        AppSnackbar.make(activity.binding.getRoot(), text, 0).show();
        return Unit.INSTANCE;
    }
}
