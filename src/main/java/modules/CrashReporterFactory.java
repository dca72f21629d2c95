package modules;

import analytics.AnalyticsClient;
import analytics.CrashReporter;
import repositories.DeviceInfoRepository;

/** Builds the CrashReporter (AppModule); a new one on every get(). */
public final class CrashReporterFactory implements wu.e_2<CrashReporter> {
    public final wu.Provider<AnalyticsClient> analyticsClientProvider;
    public final wu.Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

    public CrashReporterFactory(AppModule module,
            wu.Provider<AnalyticsClient> analyticsClientProvider,
            wu.Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
        this.analyticsClientProvider = analyticsClientProvider;
        this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    }

    @Override
    public CrashReporter get() {
        return new CrashReporter(analyticsClientProvider.get(), deviceInfoRepositoryProvider.get());
    }
}
