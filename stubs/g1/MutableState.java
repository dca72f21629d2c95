// Stand-in for Compose's MutableState under its tool-renamed name; one type with g1.b2_2.
package g1;

public interface MutableState<T> extends b2_2<T> {
}
