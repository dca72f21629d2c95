package com.github.belnono.musicplayer.sync.ui.sync.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import interactors.RequiredActionsInteractor;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import sync.RequiredAction;

/** J13: the required-actions screen lists files to move and to edit, hides the empty delete section, and passes a granted edit permission on. */
@RunWith(RobolectricTestRunner.class)
public class SyncActionsJobTest {
    /** The device's media store: knows every file and answers a write request with a system dialog's PendingIntent. */
    public static final class MediaStoreProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{7});
            return cursor;
        }
        @Override public Bundle call(String method, String arg, Bundle extras) {
            Bundle result = new Bundle();
            result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent(method), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void listsRequiredFilesAndPassesGrantedPermissionOn() throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        new RequiredActionsInteractor(RuntimeEnvironment.getApplication()).report(List.of(
                new RequiredAction("/sdcard/Download/a.mp3", "NOT_ALLOWED_FILE_PATH"),
                new RequiredAction("/sdcard/Music/b.mp3", "PERMISSION_REQUIRED")));
        SyncActionsActivity activity = Robolectric.buildActivity(SyncActionsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.binding.tvMoveTitle.getVisibility());
        assertTrue(activity.binding.tvMoveFilesDescription.getText().toString().contains("a.mp3"));
        assertEquals(View.VISIBLE, activity.binding.btnGrantEditPermission.getVisibility());
        assertTrue(activity.binding.tvEditFilesDescription.getText().toString().contains("b.mp3"));
        assertEquals(View.GONE, activity.binding.tvDeleteTitle.getVisibility());

        activity.binding.btnGrantEditPermission.performClick();
        ShadowActivity shadow = shadowOf(activity);
        for (int i = 0; i < 40 && shadow.getLastIntentSenderRequest() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        shadow.callOnActivityResult(shadow.getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.binding.btnGrantEditPermission.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.btnMoveFiles.getVisibility());
    }
}
