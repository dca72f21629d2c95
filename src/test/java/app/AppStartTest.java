/*
 * Runs under Robolectric, which creates the manifest's App before the test, so the graph already
 * exists when it is first read.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import app.di2.AppComponent;
import app.di2.AppComponent2;
import injection.AppComponentFactory;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's Application starts, builds the graph once, starts its long-lived parts, and each AppComponent2 accessor gives its object. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStartsTheGraphAndItsLongLivedParts() throws Exception {
        App application = (App) RuntimeEnvironment.getApplication();
        AppComponent c = AppComponentFactory.component;
        assertNotNull(c);
        AppComponentFactory.initialize(application); // a widget broadcast may call it again: still one graph
        assertSame(c, AppComponentFactory.component);
        assertSame(c, app.sync3.SyncComponentHolder.syncAppComponent);

        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof app.crash.CrashReporter);
        // Exactly two notification channels are expected, so a channel added at start-up must
        // change this count.
        assertEquals(2, application.getSystemService(NotificationManager.class).getNotificationChannels().size());
        // Each pair compares two calls, so these parts must be scoped as single instances in the
        // graph.
        assertSame(c.syncEngine(), c.syncEngine());
        assertSame(c.mediaScanner(), c.mediaScanner());
        assertSame(c.mediaSessionHandler(), c.mediaSessionHandler());

        List<String> failing = new ArrayList<>();
        // getMethods also returns inherited public methods; only no-argument ones are invoked, and
        // every one returning null is collected so the failure message names them all at once.
        for (Method m : AppComponent2.class.getMethods()) {
            if (m.getParameterCount() == 0 && m.invoke(c) == null) {
                failing.add(m.getName());
            }
        }
        assertTrue("null accessors: " + failing, failing.isEmpty());
    }
}
