// Stand-in for Media3's LoadErrorHandlingPolicy (tool-renamed upstream.ErrorPolicy); its default,
// i7.h_2 (DefaultLoadErrorHandlingPolicy), implements it.
package upstream;

public interface ErrorPolicy {
}
