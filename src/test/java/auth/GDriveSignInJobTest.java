/*
 * Exercises Google Drive sign-in from the sync setup screen, where clicking the second storage
 * type asks Play services' identity credentials service for an account. One test binds a stub of
 * that service through the application's shadow, so the request reaches it in-process and its
 * answer leads to the storage settings dialog. The other binds nothing and expects an error
 * snackbar instead. Because the click and the answer pass through background threads, both tests
 * read the screen through await, which keeps idling the main looper.
 */
package auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.s_2;
import app.credential.CredentialCallback;
import app.credential.CredentialService;
import app.credential.RefreshCallback;
import app.credential.RegistrationCallback;
import com.github.belnono.musicplayer.sync.ui.sync.setup.SetupSyncActivity;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.identitycredentials.GetCredentialRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Tapping Google Drive on the sync setup screen signs in through Play services' credentials and opens the storage settings for the account. */
@RunWith(RobolectricTestRunner.class)
public class GDriveSignInJobTest {
    /** The device's Play services identity-credentials service, answering with one Google account. */
    static final class PlayServices extends CredentialService.CredentialServiceStub {
        /**
         * Captured from the request so the test can check which server client id the app sent.
         */
        String serverClientId;

        /**
         * Returning itself makes an in-process binder lookup use this object directly rather than
         * a proxy.
         */
        @Override
        public IInterface queryLocalInterface(String descriptor) {
            return this;
        }

        @Override
        public void getCredential(CredentialCallback callback, GetCredentialRequest request, mr.c_2 options) {
            // Recorded before answering, so it is already set once the dialog appears.
            serverClientId = request.a.getString(GDriveSignInJob.SERVER_CLIENT_ID);
            Bundle account = new Bundle();
            account.putString(GDriveSignInJob.ID, "bob@example.com");
            // Status code 0 is success; the bundle carries the account under the key the sign-in
            // code reads.
            callback.onRegistrationResult(new Status(0, null), new as.y_2(account));
        }

        /**
         * No-ops: the tests only answer get requests.
         */
        @Override
        public void register(RegistrationCallback callback, as.k_2 request, mr.c_2 options) {
        }

        @Override
        public void refreshCredential(RefreshCallback callback, as.i0_2 request, mr.c_2 options) {
        }
    }

    @Test
    public void connectingGoogleDriveOpensTheStorageSettingsForTheSignedInAccount() throws Exception {
        PlayServices playServices = new PlayServices();
        // The intent carries the action and package the app binds with; the component name only
        // has to be one the shadow maps to the stub.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.gms.identitycredentials.service.START").setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "IdentityCredentialService"), playServices);
        SetupSyncActivity screen = signIn();
        // The dialog appears only after the background answer, so it is polled for.
        s_2 dialog = await(() -> screen.getSupportFragmentManager().D("storage_setup_settings_tag"));
        Bundle credentials = dialog.getArguments().getBundle("credentials");
        // Type 1 here, against 2 for Dropbox in the sibling test.
        assertEquals(1, credentials.getInt("storage_type"));
        assertEquals("bob@example.com", credentials.getString("email"));
        assertEquals("placeholder.apps.googleusercontent.com", playServices.serverClientId);
    }

    @Test
    public void withoutPlayServicesTheScreenShowsTheSignInError() throws Exception {
        SetupSyncActivity screen = signIn();
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The snackbar is added as the content view's last child, so a second child appearing is
        // taken as the error being shown.
        View snackbar = await(() -> content.getChildCount() > 1 ? content.getChildAt(content.getChildCount() - 1) : null);
        String text = ((TextView) snackbar).getText().toString();
        // The text is passed as the failure message so a mismatch shows what was displayed.
        assertTrue(text, text.startsWith("Google Drive sign-in failed: ") && text.contains("Google Play services is not available"));
        assertNull(screen.getSupportFragmentManager().D("storage_setup_settings_tag"));
    }

    private static SetupSyncActivity signIn() throws InterruptedException {
        SetupSyncActivity screen = Robolectric.buildActivity(SetupSyncActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        screen.binding.rvAvailableStorages.getChildAt(1).performClick(); // Dropbox, then Google Drive
        return screen;
    }

    private static <T> T await(java.util.function.Supplier<T> found) throws InterruptedException {
        // 300 tries at 10 ms give about three seconds; the looper is idled before each check so
        // posted results are delivered first.
        for (int i = 0; i < 300; i++) { // the click and the sign-in answer wait for io and the sign-in thread
            ShadowLooper.idleMainLooper();
            T value = found.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(10);
        }
        // Reached only when the supplier returned null on every try.
        throw new AssertionError("the sign-in did not finish");
    }
}
