/*
 * Drives one run end to end: a library song is queued and its position set, then an audio file
 * from the cache is opened through an ACTION_VIEW intent, as another app would send it. The
 * external screen takes over playback until the host is playing it. Closing the screen must hand
 * playback back to the library right away. Afterwards the external source has no position, and the
 * library track is prepared again at its old position.
 */
package com.github.belnono.musicplayer.ui.player_screen.external;

import static app.tagging.TagFiles.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.di2.AppComponent;
import app.player.TestAudio;
import com.github.belnono.musicplayer.data.database.entities.composition.CompositionEntity;
import gi.AudioSource;
import gi.FileStatus;
import injection.AppComponentFactory;
import java.util.List;
import library.sync.PlaybackController;
import library.sync.PlaybackSource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import playable.LibraryTrack;
import state.PlaybackState;

/** An audio file opened by another app plays as the external source; leaving it gives the library back its place. */
@RunWith(RobolectricTestRunner.class)
public class ExternalFileJobTest {
    @Test
    public void openedFilePlaysAndTheLibraryComesBack() throws Exception {
        // The application context and the component share the test's state: the database, the
        // queue and the playback controller all come from the same component.
        Context context = RuntimeEnvironment.getApplication();
        AppComponent c = AppComponentFactory.component;
        PlaybackController playback = (PlaybackController) c.playbackControlInteractorProvider.get();
        // Inserts one existing local composition into the library database. The returned row id is
        // what the queue and the stored audio are keyed by.
        long song = c.libraryDatabaseProvider.get().compositionsDao().insert(new CompositionEntity(0, null, null, null,
                "A", null, null, null, null, "A.mp3", 1000, 1, null, 0, 0, 0, null, 0, 0, 0, FileStatus.EXISTS, null, AudioSource.LOCAL));
        TestAudio.stored(context, song, 1000);
        c.playQueueDaoWrapperProvider.get().add(List.of(song));
        // Sets the position only once the library track is the prepared source, so the 400 ms is
        // not applied before any source exists.
        await(() -> playback.host.source instanceof LibraryTrack && playback.host.prepared);
        // The 400 ms stored here is the value the final assertion expects once the library comes
        // back.
        playback.setPosition(400, PlaybackSource.LIBRARY);

        Uri file = TestAudio.wav(context, "opened.wav", 5000);
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(file, "audio/x-wav");
        // The intent must resolve to the external player through the manifest; otherwise building
        // the activity directly would test a path no other app could reach.
        assertEquals(ExternalPlayerActivity.class.getName(),
                context.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        ActivityController<ExternalPlayerActivity> screen = Robolectric.buildActivity(ExternalPlayerActivity.class, view).setup();
        // Both conditions are needed: the external source being current does not by itself mean
        // the host has reached Playing.
        await(() -> playback.isCurrent(PlaybackSource.EXTERNAL) && playback.host.state.E() == PlaybackState.Playing.INSTANCE);

        screen.get().finish();
        screen.pause().stop().destroy();
        // Checked with no wait, so the switch back to the library has to happen while the activity
        // is torn down.
        assertSame(PlaybackSource.LIBRARY, playback.currentState);
        // -1 means the external source keeps no position once it is left.
        assertEquals(-1L, (long) playback.getPosition(PlaybackSource.EXTERNAL).blockingGet());
        await(() -> playback.host.prepared && playback.host.source instanceof LibraryTrack);
        // The library track is prepared again and reports the 400 ms set before the external file
        // took over.
        assertEquals(400L, (long) TestAudio.settle(playback.getPosition(PlaybackSource.LIBRARY).test()).values().get(0));
    }
}
