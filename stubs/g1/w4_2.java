// Stand-in for Compose's State (minified g1.w4_2).
package g1;

public interface w4_2<T> {
    T getValue();
}
