// Stand-in for Media3's DefaultLoadErrorHandlingPolicy (minified i7.h_2; new/0); it is the
// upstream.ErrorPolicy (LoadErrorHandlingPolicy) that media.source.ProgressiveMediaSource takes.
package i7;

public final class h_2 implements upstream.ErrorPolicy {
}
