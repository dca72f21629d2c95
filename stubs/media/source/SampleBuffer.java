// Stand-in for Media3's SampleQueue, plain (tool-renamed media.source.SampleBuffer): the loaded data
// of a period's one track: its format (a MIME type), its DRM session and how many bytes have been
// loaded; the bytes themselves are not kept.
package media.source;

public final class SampleBuffer {
    public volatile String format;
    public Object session;
    public volatile long bytesQueued;

    /** Drops the loaded data; the format stays. */
    public void reset() {
        bytesQueued = 0;
    }
}
