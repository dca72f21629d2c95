/*
 * Checks the genre screen inside LibraryActivity with the file-name display setting switched on.
 * It must title itself with the genre and list each song by file name, and recreating the activity
 * must show the same.
 */
package app.genreitems;

import static app.library.LibraryRows.*;
import static app.tagging.TagFiles.await;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;
import app.library.LibraryActivity;
import com.github.belnono.musicplayer.R;
import displaysettings.DisplaySettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The genre screen lists file names while "Show file names" is on, and all of it comes back after a rotation. */
@RunWith(RobolectricTestRunner.class)
public class GenreItemsJobTest {
    /**
     * Reads the fragment stored under the SCREEN tag; the root's second child is the title. Each
     * list item's text is joined with a trailing ';', for example "Blue in Green.mp3;So
     * What.mp3;".
     */
    private static boolean shows(ActivityController<LibraryActivity> host, String name, String rows) {
        LinearLayout root = (LinearLayout) host.get().getSupportFragmentManager().D(LibraryActivity.SCREEN).getView();
        ListView list = find(root, ListView.class);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) shown.append(list.getItemAtPosition(i)).append(';');
        return name.equals(((TextView) root.getChildAt(1)).getText().toString()) && rows.contentEquals(shown);
    }

    @Test
    public void fileNamesShowAndARotationKeepsAll() throws Exception {
        song(null, "So What", "Miles Davis", "Kind of Blue", "Jazz");
        song(null, "Blue in Green", "Miles Davis", "Kind of Blue", "Jazz");
        ((Switch) Robolectric.buildActivity(DisplaySettingsActivity.class).setup().get().findViewById(R.id.sw_display_file_name)).performClick();
        // The SCREEN extra names the fragment to show, and id_arg carries the genre's row id read
        // from the database.
        ActivityController<LibraryActivity> host = Robolectric.buildActivity(LibraryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LibraryActivity.class).putExtra(LibraryActivity.SCREEN, GenreItemsFragment.class.getName())
                        .putExtra("id_arg", dao().queryLong("SELECT id FROM genres WHERE name = 'Jazz'"))).setup();
        await(() -> shows(host, "Jazz", "Blue in Green.mp3;So What.mp3;"));
        // recreate rebuilds the activity as a rotation would, and both the title and the rows must
        // come back.
        host.recreate();
        await(() -> shows(host, "Jazz", "Blue in Green.mp3;So What.mp3;"));
    }
}
