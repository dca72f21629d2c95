/*
 * Drives the playlists screen through HostScreen's taps, typing, drags and text reads, against a
 * repository seeded before the activity starts. Each change is checked by polling either the view
 * model's playlist names or the drawn text with await. The single test runs its steps in order on
 * shared state: the playlists one step creates, renames or deletes are what the next step finds.
 * Reordering the steps therefore changes which rows exist and which button indexes point where.
 */
package app.playlist4;

import static app.playlist4.HostScreen.tap;
import static app.tagging.TagFiles.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import app.playlist.PlaylistDevice;
import com.github.belnono.musicplayer.ui.playlists.details.PlaylistDetailsActivity;
import injection.AppComponentFactory;
import java.util.ArrayList;
import java.util.List;
import model.Playlist;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import repositories.PlaylistsRepository;

/** The playlists screen lists the playlists, each control readable on a 320x470 phone; its create (a taken name is told, for a snackbar's time), rename and delete dialogs act on them, and a tap opens one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlaylistsScreenJobTest {
    /**
     * Reads the names from the view model's state, not from the drawn text. The awaits compare
     * them against whole lists, so a change of order fails them just as a missing name does.
     */
    private static List<String> names(PlaylistsActivity screen) {
        List<String> names = new ArrayList<>();
        for (Playlist playlist : screen.viewModel.state().playlists) {
            names.add(playlist.name);
        }
        return names;
    }

    /** Taps the text field that shows field and types text on the keyboard (a backspace erases a letter). */
    private static void type(PlaylistsActivity screen, String field, String text) {
        // The tap comes first and the input connection is asked for after it, so the typed letters
        // go to the field just tapped. The field is matched by its whole drawn text: "\nName" is
        // an empty value above its label, and "Road\nName" is a field holding Road.
        tap(screen.host, field);
        InputConnection keyboard = screen.host.onCreateInputConnection(new EditorInfo());
        for (char letter : text.toCharArray()) {
            // '\b' acts as a backspace, because deleteSurroundingText(1, 0) removes one character
            // before the cursor. Any other character is committed on its own, so "\b\b\b\bTrip"
            // typed over "Road" leaves "Trip".
            if (letter == '\b') {
                keyboard.deleteSurroundingText(1, 0);
            } else {
                keyboard.commitText(String.valueOf(letter), 1);
            }
        }
    }

    @Test
    public void playlistsAreListedCreatedRenamedDeletedAndOpened() throws Exception {
        // The device is mounted before the repository is used; the titles A and B give Road two
        // songs, which the first await reads as "2 compositions".
        PlaylistDevice.mount();
        PlaylistsRepository playlists = AppComponentFactory.component.playlistsRepositoryProvider.get();
        Playlist road = (Playlist) playlists.createPlaylist("Road").blockingGet();
        playlists.addToPlaylist(PlaylistDevice.songs("A", "B"), road, false, false).blockingGet();
        // Road exists before setup, so the first load must already list it; await polls the drawn
        // text, so that load may finish after setup returns.
        PlaylistsActivity screen = Robolectric.buildActivity(PlaylistsActivity.class).setup().get();
        await(() -> HostScreen.text(screen.host).contains("Road\n2 compositions"));

        // No dialog is shown yet, so no Cancel is drawn; the later taps rely on each dialog
        // closing before the next one opens.
        assertFalse(HostScreen.text(screen.host).contains("Cancel"));
        tap(screen.host, "Create playlist");
        type(screen, "\nName", "Jazz");
        tap(screen.host, "Create");
        // Jazz comes before Road although it was created later, so this expected list also fixes
        // the order the state gives.
        await(() -> names(screen).equals(List.of("Jazz", "Road")));
        tap(screen.host, "Create playlist");
        type(screen, "\nName", "Road");
        tap(screen.host, "Create");
        // The second create with the taken name Road adds nothing and only shows the message; the
        // four-second idle lets its timer run out, after which it is no longer drawn.
        await(() -> HostScreen.text(screen.host).contains("A playlist with this name already exists"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4)); // a short snackbar's time
        assertFalse(HostScreen.text(screen.host).contains("already exists"));

        // Rename buttons are counted from 0 in screen order, so index 1 is Road's, the second
        // row's. In the rename step, index 2 is the dialog's confirm button, counted after the two
        // rows' buttons.
        tap(screen.host, "Rename", 1);
        // The check runs with the rename dialog open, so the screen's texts and the dialog's texts
        // must both fit the 320x470 window without overlapping.
        HostScreen.assertReadable(screen.host);
        type(screen, "Road\nName", "\b\b\b\bTrip");
        tap(screen.host, "Rename", 2);
        await(() -> names(screen).equals(List.of("Jazz", "Trip")));

        // Select on the first row, Jazz, puts a selection count into the delete button's label,
        // giving "Delete (1)".
        tap(screen.host, "Select", 0);
        HostScreen.assertReadable(screen.host);
        tap(screen.host, "Delete (1)");
        await(() -> HostScreen.text(screen.host).contains("Delete playlist \"Jazz\"?"));
        // The button text must equal "Delete" exactly, so "Delete (1)" doesn't match and the
        // dialog's confirm button is the one tapped.
        tap(screen.host, "Delete");
        await(() -> names(screen).equals(List.of("Trip")));
        // Once Jazz is gone, no drawn text contains Delete, so both the dialog and the selection's
        // button have closed.
        assertFalse(HostScreen.text(screen.host).contains("Delete"));

        tap(screen.host, "Trip");
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        // Trip is Road renamed, so the intent must carry road.id: a rename keeps the playlist's
        // id.
        assertEquals(PlaylistDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(road.id, opened.getLongExtra(PlaylistDetailsActivity.EXTRA_PLAYLIST_ID, 0));

        // with 8 playlists a drag up of the list brings each row on the screen whole, the screen readable all along
        for (int i = 1; i <= 7; i++) {
            playlists.createPlaylist("List " + i).blockingGet();
        }
        await(() -> names(screen).size() == 8);
        for (String row : names(screen)) {
            // Rows are taken in the state's order, and the screen is asserted readable on every
            // pass. Each pass drags 40 pixels up until that row's four texts appear in sequence:
            // Trip shows 2 compositions and each new list shows 0. The list is never dragged back
            // down, and ten drags (400 pixels) per row is the cap.
            for (int drags = 0; !HostScreen.assertReadable(screen.host).contains(row + "\n" + (row.equals("Trip") ? 2 : 0) + " compositions\nSelect\nRename"); drags++) {
                assertTrue(row + " out of reach", drags < 10);
                HostScreen.drag(screen.host, -40);
            }
        }
        // and the dialogs show over the screen, each control readable
        tap(screen.host, "Create playlist");
        String create = HostScreen.assertReadable(screen.host);
        // assertReadable appends the dialog's texts after the screen's, so endsWith checks the
        // dialog; the empty line is the empty name field's text.
        assertTrue(create, create.endsWith("Create playlist\nCancel\n\nName\nCreate"));
        tap(screen.host, "Cancel");
        // Rename index 7 must be Trip's, since the dialog then shows Trip in its field.
        tap(screen.host, "Rename", 7);
        String rename = HostScreen.assertReadable(screen.host);
        assertTrue(rename, rename.endsWith("Rename playlist\nTrip\nName\nCancel\nRename"));
        tap(screen.host, "Cancel");
        // a tapped toggle of the Menu dialog shows its new state at once
        tap(screen.host, "Menu");
        tap(screen.host, "[x] Play");
        // There is no await here: the new mark must already be drawn once tap has idled the main
        // looper.
        assertTrue(HostScreen.text(screen.host).contains("[ ] Play"));
    }
}
