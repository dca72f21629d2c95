package auth;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Google Drive sign-in of one screen: GDriveSignInJob, launched in the screen's lifecycle scope,
 * asks Play services' identity credentials for a Google account and reports its email to
 * onSignedIn, or the failure to onSignInFailed.
 */
public final class GDriveAuthWrapper {
    private static final Map<ComponentActivity, GDriveAuthWrapper> BY_SCREEN = new WeakHashMap<>();

    public final ComponentActivity lifecycleOwner;
    public final String serverClientId;
    public final Function1<? super String, Unit> onSignedIn;
    public final Function1<? super Exception, Unit> onSignInFailed;

    public GDriveAuthWrapper(ComponentActivity lifecycleOwner, String serverClientId,
            Function1<? super String, Unit> onSignedIn, Function1<? super Exception, Unit> onSignInFailed) {
        this.lifecycleOwner = lifecycleOwner;
        this.serverClientId = serverClientId;
        this.onSignedIn = onSignedIn;
        this.onSignInFailed = onSignInFailed;
        synchronized (BY_SCREEN) {
            BY_SCREEN.put(lifecycleOwner, this);
        }
        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                synchronized (BY_SCREEN) {
                    BY_SCREEN.remove(owner);
                }
            }
        });
    }

    /** The wrapper the screen made last, or null. */
    static GDriveAuthWrapper of(Object screen) {
        synchronized (BY_SCREEN) {
            return BY_SCREEN.get(screen);
        }
    }
}
