/*
 * Node holding a border width, brush and shape; its constructor installs a draw modifier whose
 * block is SwitchLambda case 0, which reads these fields on each draw, and a0 adds the shape to
 * the semantics scope.
 */
package app.graphics;

public final class PainterNode extends u2.m_2 implements u2.p1_2 {

    public float borderWidth;
    public b2.v0_2 brush;
    public b2.j2_2 shape;
    /**
     * Created lazily by that draw block and kept for reuse across passes.
     */
    public BorderCache cache;
    public final y1.c_2 drawModifier;

    public PainterNode(float width, b2.m2_2 brush, b2.j2_2 shape) {
        this.borderWidth = width;
        this.brush = brush;
        this.shape = shape;
        var drawBlock = new SwitchLambda(0, this);
        var drawModifier = new y1.e_2(new y1.f_2(), drawBlock);
        this.T1(drawModifier);
        this.drawModifier = drawModifier;
    }

    @Override
    public final boolean B() {
        return false;
    }

    @Override
    public final boolean I1() {
        return false;
    }

    @Override
    public final void a0(c3.j0_2 semanticsScope) {
        c3.g0_2.c(semanticsScope, this.shape);
    }
}
