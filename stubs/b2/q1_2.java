// Stand-in for Compose's GraphicsLayerScope (minified b2.q1_2): g/q = scaleX/scaleY, l = alpha,
// i1 = transformOrigin, r = clip, s0 = shape. The layer block writes here before each draw.
package b2;

public final class q1_2 {
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public float translationX;
    public float translationY;
    public long transformOrigin = a2.d_2.of(0.5f, 0.5f);
    public boolean clip;
    public j2_2 shape = f2_2.a;

    public void g(float value) {
        scaleX = value;
    }

    public void q(float value) {
        scaleY = value;
    }

    public void l(float value) {
        alpha = value;
    }

    public void i1(long origin) {
        transformOrigin = origin;
    }

    public void r(boolean value) {
        clip = value;
    }

    public void s0(j2_2 value) {
        shape = value;
    }
}
