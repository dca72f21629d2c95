/*
 * Checks that the Play services update dialog ends the resolution only when Play services itself
 * is installed. Another package's install changes nothing. The Play services install closes the
 * dialog, runs the queued retry once, clears the pending result and unregisters the package
 * receiver.
 */
package app.gms.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The update dialog's receiver hears Play services arrive: the manager runs the waiting work, the dialog closes, the receiver goes. */
@RunWith(RobolectricTestRunner.class)
public class PackageChangeJobTest {
    @Test
    public void playServicesUpdateEndsTheResolution() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ApiManager manager = ApiManager.getInstance();
        AtomicInteger retried = new AtomicInteger();
        // The retry counts its runs, so the test can tell it ran exactly once and not before.
        manager.retryAfterResolution(retried::incrementAndGet);
        ManagedResolutionHelper helper = new ManagedResolutionHelper(manager);
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("update").create();
        new ResolutionPrompt(helper).showUpdateDialog(activity, dialog, "SERVICE_VERSION_UPDATE_REQUIRED");
        assertTrue(dialog.isShowing());

        Context app = activity.getApplicationContext();
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.other")));
        // Broadcasts are delivered on the main looper, so the looper is idled before each check.
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());
        assertEquals(0, retried.get());

        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.google.android.gms")));
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertNull(helper.pendingResult.get());
        assertEquals(1, retried.get());
        // No PackageChangeReceiver may still be registered on the application.
        assertTrue(org.robolectric.Shadows.shadowOf(activity.getApplication()).getRegisteredReceivers().stream()
                .noneMatch(w -> w.broadcastReceiver instanceof PackageChangeReceiver));
    }
}
