/*
 * Wires crash handling at start-up. install reads the current default handler first, builds a
 * crash context from the analytics client's context and the device info, and wraps that handler in
 * the new reporter. It then routes RxJava's undeliverable errors to UncaughtErrorReporter.
 */
package analytics;

import android.content.Context;

import app.crash.CrashContext;
import app.crash.CrashLogWriter;
import app.crash.FileLog;
import app.crash.LogFilePreferences;
import app.rx.UncaughtErrorReporter;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import repositories.DeviceInfoRepository;

/**
 * Installs crash reporting: app.crash.CrashReporter becomes the default uncaught exception handler
 * (the previous one runs after it), and Rx errors go to the thread's handler.
 */
public final class CrashReporter {
    public final AnalyticsClient analyticsClient;
    public final DeviceInfoRepository deviceInfoRepository;

    public CrashReporter(AnalyticsClient analyticsClient, DeviceInfoRepository deviceInfoRepository) {
        this.analyticsClient = analyticsClient;
        this.deviceInfoRepository = deviceInfoRepository;
    }

    public void install() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // A second install finds its own reporter already in place and returns, so reporters are
        // never stacked one inside another.
        if (current instanceof app.crash.CrashReporter) {
            return;
        }
        Context context = analyticsClient.context;
        CrashContext crash = new CrashContext(new LogFilePreferences(context),
                new CrashLogWriter(new FileLog(context), deviceInfoRepository));
        // current may be null when no handler was set before; it is passed on as it is.
        Thread.setDefaultUncaughtExceptionHandler(new app.crash.CrashReporter(crash, current));
        RxJavaPlugins.setErrorHandler(new UncaughtErrorReporter());
    }
}
