package notifications;

/** Tells the user about a running media scan (ScanDependencies). */
public interface ScanNotifier {
}
