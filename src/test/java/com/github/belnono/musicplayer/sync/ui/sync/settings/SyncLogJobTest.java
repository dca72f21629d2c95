/*
 * Drives the sync settings screen under Robolectric through the sync log's life cycle. A line
 * logged before the logging switch is tapped leaves no journal file. A line logged after the tap
 * reaches the journal and raises the shown size. The log view's delete button then removes the
 * file, resets the size text, hides the log text and shows a toast.
 */
package com.github.belnono.musicplayer.sync.ui.sync.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.di2.AppComponent;
import com.github.belnono.musicplayer.R;
import injection.AppComponentFactory;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** With sync logging on, the sync's log lines go to the journal; the settings show its size and text, and the log is deleted. */
@RunWith(RobolectricTestRunner.class)
public class SyncLogJobTest {
    @Test
    public void syncLogIsWrittenShownAndDeleted() {
        AppComponent c = AppComponentFactory.component;
        SyncSettingsActivity screen = Robolectric.buildActivity(SyncSettingsActivity.class).setup().get();
        File journal = c.syncTaskProvider.get().getJournalFile();
        // Logged before the switch is tapped, so the journal file must not exist yet.
        c.indentingLoggerProvider.get().log("not kept");
        assertFalse(journal.exists());

        screen.findViewById(R.id.sw_sync_logging).performClick();
        c.indentingLoggerProvider.get().log("merge: 2 files uploaded");
        // Flushing the sink and idling the main looper come before the label is read, so the
        // written line counts in the size. The regex accepts any size starting with a nonzero
        // digit, such as "Sync log: 35 B", but not "Sync log: 0 B".
        c.indentingLoggerProvider.get().sink.flush();
        ShadowLooper.idleMainLooper();
        assertTrue(((TextView) screen.findViewById(R.id.tv_log_size)).getText().toString().matches("Sync log: [1-9].*"));

        screen.findViewById(R.id.btn_view_log).performClick();
        // The log fragment's root is a LinearLayout: child 0 is the delete button clicked below,
        // and child 1 is the text holding the log.
        LinearLayout log = (LinearLayout) screen.getSupportFragmentManager().D("log_file").getView();
        assertTrue(((TextView) log.getChildAt(1)).getText().toString().contains("merge: 2 files uploaded"));
        ((Button) log.getChildAt(0)).performClick();
        // The file is gone right after the click, with no looper idling. The size label and the
        // text's visibility are checked only after idling.
        assertFalse(journal.exists());
        ShadowLooper.idleMainLooper();
        assertEquals("Sync log: 0 B", ((TextView) screen.findViewById(R.id.tv_log_size)).getText().toString());
        assertEquals(View.GONE, log.getChildAt(1).getVisibility());
        assertEquals(screen.getString(R.string.log_file_deleted), ShadowToast.getTextOfLatestToast());
    }
}
