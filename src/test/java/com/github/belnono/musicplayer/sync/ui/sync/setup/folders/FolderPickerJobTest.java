/*
 * Opens the folder picker on a temporary directory holding one folder, Music, passed in the "path"
 * extra, and drives it through its views. It tries to create a folder with an existing name, then
 * creates Podcasts both on disk and in the list. It then picks that folder and presses select,
 * which finishes the activity with RESULT_OK and the folder's path in the result's "path" extra.
 */
package com.github.belnono.musicplayer.sync.ui.sync.setup.folders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import com.github.belnono.musicplayer.R;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The folder picker lists folders, creates one, reports a duplicate name, opens a folder and returns its path. */
@RunWith(RobolectricTestRunner.class)
public class FolderPickerJobTest {
    @Test
    public void createsOpensAndReturnsAFolder() throws Exception {
        File root = Files.createTempDirectory("picker").toFile();
        new File(root, "Music").mkdir();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FolderPickerActivity.class).putExtra("path", root.getPath());
        FolderPickerActivity activity = Robolectric.buildActivity(FolderPickerActivity.class, start).setup().get();
        ListView folders = activity.findViewById(R.id.lv_folders);
        // The directory holds only Music, so the list starts with one row.
        assertEquals(1, folders.getCount());

        EditText name = activity.findViewById(R.id.et_folder_name);
        name.setText("Music");
        activity.findViewById(R.id.btn_create_folder).performClick();
        // A duplicate name only brings the folder_already_exists toast; the count of 2 after
        // Podcasts shows Music was not listed twice.
        assertEquals(activity.getString(R.string.folder_already_exists), ShadowToast.getTextOfLatestToast());
        name.setText("Podcasts");
        activity.findViewById(R.id.btn_create_folder).performClick();
        assertTrue(new File(root, "Podcasts").isDirectory());
        assertEquals(2, folders.getCount());

        // Position 1 is Podcasts, after Music; the returned path below confirms which row was
        // picked.
        folders.performItemClick(null, 1, 1);
        activity.findViewById(R.id.btn_select).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(new File(root, "Podcasts").getPath(), shadowOf(activity).getResultIntent().getStringExtra("path"));
    }
}
