package analytics;

import repositories.DeviceInfoRepository;

/** Reports uncaught exceptions, with the device description, before the previous handler runs. */
public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    public final AnalyticsClient analyticsClient;
    public final DeviceInfoRepository deviceInfoRepository;
    public Thread.UncaughtExceptionHandler previous;

    public CrashReporter(AnalyticsClient analyticsClient, DeviceInfoRepository deviceInfoRepository) {
        this.analyticsClient = analyticsClient;
        this.deviceInfoRepository = deviceInfoRepository;
    }

    public void install() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            previous = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        analyticsClient.logError("Fatal error on " + thread.getName() + "; " + deviceInfoRepository.describe(), throwable);
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
