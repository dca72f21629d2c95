// Stand-in for Compose's DecayAnimationSpec (minified x.z_2): a fling slows down with the given
// friction; targetValue is where it comes to rest.
package x;

public final class z_2 {
    final float friction;

    public z_2(float friction) {
        this.friction = friction;
    }

    public float targetValue(float initialValue, float initialVelocity) {
        return initialValue + initialVelocity / (friction * 4.2f);
    }
}
