package audio;

/** Volume factors of the left and right channel (0..1), for the balance setting. */
public class StereoVolume {
    public final float left;
    public final float right;

    public StereoVolume(float left, float right) {
        this.left = left;
        this.right = right;
    }
}
