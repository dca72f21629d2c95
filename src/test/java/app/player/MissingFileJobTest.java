package app.player;

import static app.library.LibraryRows.find;
import static app.library.LibraryRows.open;
import static app.tagging.TagFiles.await;
import static org.junit.Assert.assertTrue;

import android.media.session.ISessionCallback;
import android.widget.ListView;
import app.playlist.view.CompositionsListFragment;
import com.github.belnono.musicplayer.ui.widgets.menu.WidgetMenuActivity;
import device.AndroidDevice;
import injection.AppComponentFactory;
import java.io.File;
import java.util.concurrent.TimeUnit;
import library.sync.LibrarySyncManager;
import library.sync.PlaybackHost;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import state.PlaybackState;
import widgetmenu.WidgetMenuItem;

/** J43: a listed song whose file is gone fails through the player's error (PlaybackErrorAction) instead of playing; J4: the widget menu resumes it. */
@RunWith(RobolectricTestRunner.class)
public class MissingFileJobTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void songWithoutItsFileFails() throws Exception {
        AndroidDevice.mount(tmp.getRoot());
        File file = AndroidDevice.wav("Music/Jazz/so_what.wav", 1);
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

        // J4: after the widget menu's Pause, its Resume plays on from where the song stood.
        menu(WidgetMenuItem.PAUSE);
        long at = host.position.getValue();
        menu(WidgetMenuItem.RESUME);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        await(() -> host.position.getValue() > at);
    }

    private static void menu(WidgetMenuItem item) throws Exception {
        ListView items = find(Robolectric.buildActivity(WidgetMenuActivity.class).setup().get().findViewById(android.R.id.content), ListView.class);
        await(() -> items.getCount() == 3 && items.getItemAtPosition(0) == item);
        items.performItemClick(null, 0, 0);
    }
}
