package app.player;

import static app.library.LibraryRows.find;
import static app.library.LibraryRows.open;
import static app.tagging.TagFiles.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentUris;
import android.media.MediaMetadataRetriever;
import android.media.session.ISessionCallback;
import android.provider.MediaStore;
import android.widget.ListView;
import app.playlist.view.CompositionsListFragment;
import com.github.belnono.musicplayer.ui.widgets.menu.WidgetMenuActivity;
import device.AndroidDevice;
import event.PlayerEvent;
import io.reactivex.rxjava3.observers.TestObserver;
import injection.AppComponentFactory;
import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import library.sync.LibrarySyncManager;
import library.sync.PlaybackHost;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import state.PlaybackState;
import widgetmenu.WidgetMenuItem;

/** A listed song whose file is gone fails through the player's error (PlaybackErrorAction) instead of playing; the widget menu resumes it;
 * at its end, alone in the queue, it plays again from its start; a tap on another song never plays it. */
@RunWith(RobolectricTestRunner.class)
public class MissingFileJobTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void songWithoutItsFileFails() throws Exception {
        AndroidDevice.mount(tmp.getRoot());
        File file = AndroidDevice.wav("Music/Jazz/so_what.wav", 1);
        // the phone's player reads the song's length, so that it ends
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), ContentUris.withAppendedId(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, AndroidDevice.id(file))), MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        PlaybackHost host = ((LibrarySyncManager) AppComponentFactory.component.libraryPlayerInteractor()).playback.host;
        ListView list = find(open(CompositionsListFragment.class, null).getView(), ListView.class);
        await(() -> list.getCount() == 1);
        byte[] bytes = java.nio.file.Files.readAllBytes(file.toPath());
        assertTrue(file.delete());

        list.performItemClick(null, 0, 0);
        await(() -> host.state.E() instanceof PlaybackState.Failed);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(host.state.E() instanceof PlaybackState.Failed);

        // A play press prepares the song again: a missing file fails again, the file that is back plays.
        ISessionCallback buttons = ReflectionHelpers.getField(
                ReflectionHelpers.getField(AppComponentFactory.component.mediaSessionHandler(), "session"), "mCbStub");
        io.reactivex.rxjava3.observers.TestObserver<PlaybackState> again = host.state.filter(s -> s instanceof PlaybackState.Failed).skip(1).test();
        buttons.onPlay("com.android.systemui", 1, 1000);
        await(() -> again.values().size() == 1);
        java.nio.file.Files.write(file.toPath(), bytes);
        menu(WidgetMenuItem.RESUME); // the widget menu's Resume prepares it again, as the play press does
        await(() -> host.state.E() == PlaybackState.Playing.INSTANCE);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        await(() -> host.position.getValue() > 0);

        // After the widget menu's Pause, its Resume plays on from where the song stood.
        menu(WidgetMenuItem.PAUSE);
        long at = host.position.getValue();
        menu(WidgetMenuItem.RESUME);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        await(() -> host.position.getValue() > at);

        // At its end the queue of one song goes round: the song plays again from its start.
        TestObserver<PlayerEvent> ended = host.events.filter(e -> e instanceof PlayerEvent.Completed).test();
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        await(() -> ended.values().size() == 1 && host.state.E() == PlaybackState.Playing.INSTANCE && host.position.getValue() < 1000);
        long start = position(host);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(start + 300, position(host));

        // A tap on another song while this one is paused loads the tapped one before anything plays.
        AndroidDevice.wav("Music/Rock/paranoid.wav", 1);
        await(() -> list.getCount() == 2);
        menu(WidgetMenuItem.PAUSE);
        List<Object> seen = new CopyOnWriteArrayList<>();
        host.state.skip(1).subscribe(seen::add);
        host.events.filter(e -> e instanceof PlayerEvent.Loaded).subscribe(seen::add);
        int paranoid = String.valueOf(list.getItemAtPosition(0)).contains("paranoid") ? 0 : 1;
        list.performItemClick(null, paranoid, paranoid);
        await(() -> seen.contains(PlaybackState.Playing.INSTANCE));
        assertEquals(PlayerEvent.Loaded.class, seen.get(0).getClass());
    }

    private static long position(PlaybackHost host) throws Exception {
        return TestAudio.settle(host.currentPosition().test()).values().get(0);
    }

    private static void menu(WidgetMenuItem item) throws Exception {
        ListView items = find(Robolectric.buildActivity(WidgetMenuActivity.class).setup().get().findViewById(android.R.id.content), ListView.class);
        await(() -> items.getCount() == 3 && items.getItemAtPosition(0) == item);
        items.performItemClick(null, 0, 0);
    }
}
