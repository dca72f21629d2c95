// Stand-in for a lazily computed value under a tool-renamed name (m0.LazyValue); a kotlin Lazy.
package m0;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}
