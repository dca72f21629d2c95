package scan.state;

/** What the library screen shows about the media scan: running, missing compositions, or nothing. */
public interface ScanState {
}
