// Stand-in for Reactive Streams' Publisher (minified wy.a_2).
package wy;

public interface a_2<T> extends org.reactivestreams.Publisher<T> {
}
