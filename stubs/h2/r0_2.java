// Stand-in for Compose's VectorPainter (minified h2.r0_2): draws its vector at the given size.
package h2;

/**
 * Draws an Android Drawable, whereas Compose's VectorPainter renders the vector's path data.
 */
public final class r0_2 extends g2.c_2 {
    final d_2 vector;

    r0_2(d_2 vector) {
        this.vector = vector;
    }

    @Override
    public void g(d2.e_2 scope, long size, float alpha, b2.q0_2 colorFilter) {
        android.graphics.drawable.Drawable d = vector.drawable.mutate();
        d.setBounds(0, 0, (int) a2.d_2.x(size), (int) a2.d_2.y(size));
        d.setAlpha(Math.round(alpha * 255f));
        d.setColorFilter(colorFilter == null ? null : colorFilter.toAndroid());
        d.draw(scope.V0().a().nativeCanvas());
    }

    @Override
    public long intrinsicSize() {
        return a2.d_2.of(vector.drawable.getIntrinsicWidth(), vector.drawable.getIntrinsicHeight());
    }
}
