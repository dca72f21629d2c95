// Stand-in for Compose's DensityImpl (minified r3.d_2); l = density, m = fontScale.
package r3;

public final class d_2 implements c_2 {
    public final float l;
    public final float m;

    public d_2(float density, float fontScale) {
        this.l = density;
        this.m = fontScale;
    }

    @Override
    public float getDensity() {
        return l;
    }

    @Override
    public float M0() {
        return m;
    }
}
