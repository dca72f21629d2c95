// Stand-in for Compose material3's SnackbarHostState (minified d1.k3_2): the snackbar shown now; as SnackbarHost
// does, it is dismissed when its duration is over.
package d1;

import android.os.Handler;
import android.os.Looper;

public final class k3_2 {
    /** SnackbarDuration.Short in ms: the duration of showSnackbar without an action label. */
    static final long SHORT_MILLIS = 4000L;
    public final g1.b2_2 current = g1.m4_2.g(null);
    private final Handler main = new Handler(Looper.getMainLooper());
    private int shown;

    /** Shows a message for SnackbarDuration.Short or until dismiss() (the suspending showSnackbar without the suspension). */
    public synchronized void show(String message) {
        int n = ++shown;
        current.setValue(message);
        main.postDelayed(() -> {
            synchronized (this) {
                if (shown == n) {
                    dismiss();
                }
            }
        }, SHORT_MILLIS);
    }

    public void dismiss() {
        current.setValue(null);
    }
}
