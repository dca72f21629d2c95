package auth;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * State of one Dropbox sign-in started from a screen: the screen starts AuthActivity with appKey and
 * sets isAuthStarted; when it resumes it reads the result and hands uid and credential (JSON) to
 * onAuthSuccess.
 */
public final class DropboxAuthWrapper {
    public final Context context;
    public final String appKey;
    public final Function2<? super String, ? super String, Unit> onAuthSuccess;
    public boolean isAuthStarted;

    public DropboxAuthWrapper(Context context, String appKey, Function2<? super String, ? super String, Unit> onAuthSuccess) {
        this.context = context;
        this.appKey = appKey;
        this.onAuthSuccess = onAuthSuccess;
    }
}
