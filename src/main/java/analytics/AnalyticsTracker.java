package analytics;

/** Records what the media scan did (ScanDependencies). */
public interface AnalyticsTracker {
}
