// Stand-in for Media3's PlaybackParameters (minified r6.z_2; ctor(speed), pitch stays 1).
package r6;

public final class z_2 {
    public static final z_2 DEFAULT = new z_2(1f);

    public final float speed;
    public final float pitch;

    public z_2(float speed) {
        if (!(speed > 0f)) {
            throw new IllegalArgumentException("speed must be positive: " + speed);
        }
        this.speed = speed;
        this.pitch = 1f;
    }
}
