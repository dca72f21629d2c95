/*
 * Signs in to Dropbox from the sync setup screen by clicking the first storage type, polling until
 * the auth activity is started, running it, and pausing then resuming the setup screen so it reads
 * the outcome. One test sets a system property whose value comes back in the uid and access token
 * of the storage settings dialog; the other leaves it unset and expects no dialog. The property is
 * cleared after each test so it cannot leak into the next.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.s_2;
import com.dropbox.core.android.AuthActivity;
import com.dropbox.core.oauth.DbxCredential;
import com.github.belnono.musicplayer.sync.ui.sync.setup.SetupSyncActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Tapping Dropbox on the sync setup screen signs in and opens the storage settings for the account. */
@RunWith(RobolectricTestRunner.class)
public class DropboxSignInJobTest {
    @After
    public void signOut() {
        System.clearProperty("musicplayer.dropbox.account");
    }

    @Test
    public void connectingDropboxOpensTheStorageSettingsForTheSignedInAccount() throws Exception {
        System.setProperty("musicplayer.dropbox.account", "alice");
        SetupSyncActivity screen = signIn();
        s_2 dialog = screen.getSupportFragmentManager().D("storage_setup_settings_tag");
        Bundle credentials = dialog.getArguments().getBundle("credentials");
        // Type 2 is also what the sync actions tests pass when adding a Dropbox storage.
        assertEquals(2, credentials.getInt("storage_type"));
        assertEquals("dbid:alice", credentials.getString("uid"));
        // The credential is kept as serialized text and parsed back with the SDK's reader to check
        // its token.
        assertEquals("local:alice", DbxCredential.Reader.readFully(credentials.getString("credential")).getAccessToken());
    }

    @Test
    public void aCancelledSignInOpensNothing() throws Exception {
        SetupSyncActivity screen = signIn();
        assertNull(screen.getSupportFragmentManager().D("storage_setup_settings_tag"));
        // The resume clears the started flag even though no account came back.
        assertFalse(screen.dropboxAuthWrapper.isAuthStarted);
    }

    private static SetupSyncActivity signIn() throws InterruptedException {
        ActivityController<SetupSyncActivity> controller = Robolectric.buildActivity(SetupSyncActivity.class).setup();
        SetupSyncActivity screen = controller.get();
        ShadowLooper.idleMainLooper();
        screen.binding.rvAvailableStorages.getChildAt(0).performClick(); // the first type offered is Dropbox
        Intent auth = null;
        // Up to 200 tries at 10 ms, about two seconds, idling the looper each time so the posted
        // start is recorded.
        for (int i = 0; i < 200 && auth == null; i++) { // the click counts the connected storages on io first
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            auth = shadowOf(screen).getNextStartedActivity();
        }
        assertEquals(AuthActivity.class.getName(), auth.getComponent().getClassName());
        // Running the auth activity, then pausing and resuming the setup screen, mimics coming
        // back from the sign-in flow.
        Robolectric.buildActivity(AuthActivity.class, auth).setup();
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        return screen;
    }
}
