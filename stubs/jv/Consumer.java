// Stand-in for RxJava 3's functions.Consumer under the tool-given name jv.Consumer (same as jv.g_2).
package jv;

public interface Consumer<T> extends g_2<T> {
}
