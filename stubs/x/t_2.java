// Stand-in for Compose's AnimationVector (minified x.t_2): the animated value as floats.
package x;

public final class t_2 {
    public final float[] values;

    public t_2(float... values) {
        this.values = values;
    }
}
