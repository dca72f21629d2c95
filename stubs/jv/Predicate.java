// Stand-in for RxJava 3's functions.Predicate under the tool-given name jv.Predicate (same as jv.k_2).
package jv;

public interface Predicate<T> extends k_2<T> {
}
