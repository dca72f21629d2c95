// Stand-in for RxJava 3's functions.BiConsumer under the tool-given name jv.BiConsumer (same as jv.b_2).
package jv;

public interface BiConsumer<T1, T2> extends b_2<T1, T2> {
}
