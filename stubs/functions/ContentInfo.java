// Stand-in for Kotlin's Function0 under the tool-renamed name functions.ContentInfo (= ww.ContentInfo).
package functions;

public interface ContentInfo<R> extends ww.ContentInfo<R> {
}
