// Stand-in for RxJava 3's functions.Function under the tool-given name jv.Function (same as jv.j).
package jv;

public interface Function<T, R> extends j<T, R> {
}
