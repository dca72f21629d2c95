// Stand-in for Compose's MathHelpers lerp under the tool-invented name interpolation.Lerp.
package interpolation;

public final class Lerp {
    private Lerp() {
    }

    public static float lerp(float start, float stop, float fraction) {
        return (1 - fraction) * start + fraction * stop;
    }
}
