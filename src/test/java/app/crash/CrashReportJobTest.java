package app.crash;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;
import injection.AppComponentFactory;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An uncaught exception, on a thread or in Rx, is written to the crash log with device info, then the previous handler runs. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportJobTest {
    @Test
    public void uncaughtErrorsAreLoggedThenHandedOn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AtomicReference<Throwable> handedOn = new AtomicReference<>();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn.set(e)); // the handler before the app's
        AppComponentFactory.component.crashReporter().install();
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashReporter);

        Thread thread = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        thread.start();
        thread.join();
        String text = new String(Files.readAllBytes(new FileLog(context).getFile().toPath()));
        assertTrue(text, text.startsWith("Fatal error:\n") && text.contains(Build.MODEL) && text.contains("app 1.0") && text.contains("IllegalStateException: boom"));
        assertTrue(handedOn.get() instanceof IllegalStateException);
        assertTrue(new LogFilePreferences(context).isEnabled());

        io.reactivex.rxjava3.core.Completable.error(new IOException("lost")).subscribe();
        assertTrue(handedOn.get().getCause() instanceof IOException);
        text = new String(Files.readAllBytes(new FileLog(context).getFile().toPath()));
        assertTrue(text, text.contains("IOException: lost"));

        // an IO error after dispose has nowhere to go: RxJava hands it on as undeliverable, and it is dropped
        handedOn.set(null);
        io.reactivex.rxjava3.core.SingleEmitter<?>[] late = new io.reactivex.rxjava3.core.SingleEmitter<?>[1];
        io.reactivex.rxjava3.core.Single.create(emitter -> late[0] = emitter).subscribe(v -> { }, e -> { }).dispose();
        late[0].onError(new IOException("late"));
        assertTrue(handedOn.get() == null && !new String(Files.readAllBytes(new FileLog(context).getFile().toPath())).contains("late"));
    }
}
