// Stand-in for Compose's TwoWayConverter (minified x.j2_2): a value to and from its vector;
// getFromVector = convertFromVector.
package x;

public final class j2_2<T, V extends t_2> {
    public static final j2_2<Float, t_2> FLOAT = new j2_2<>(v -> new t_2((Float) v), v -> ((t_2) v).values[0]);

    final ww.l_2 toVector;
    final ww.l_2 fromVector;

    public j2_2(ww.l_2 toVector, ww.l_2 fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }

    public ww.l_2 getFromVector() {
        return fromVector;
    }

    @SuppressWarnings("unchecked")
    public V toVector(T value) {
        return (V) toVector.b(value);
    }

    @SuppressWarnings("unchecked")
    public T fromVector(V vector) {
        return (T) fromVector.b(vector);
    }
}
