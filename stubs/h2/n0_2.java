// Stand-in for Compose's VectorConfig (minified h2.n0_2): the animated value of a vector property.
package h2;

public interface n0_2 {
    <T> T a(b1_2<T> property, T defaultValue);
}
