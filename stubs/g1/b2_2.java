// Stand-in for Compose's MutableState (minified g1.b2_2).
package g1;

public interface b2_2<T> extends w4_2<T> {
    void setValue(T value);
}
