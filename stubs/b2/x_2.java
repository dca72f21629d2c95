// Stand-in for Compose's AndroidCanvas (minified b2.x_2); a = the android Canvas it draws on.
package b2;

public final class x_2 implements x0_2 {
    public android.graphics.Canvas a;

    public x_2(android.graphics.Canvas canvas) {
        this.a = canvas;
    }

    @Override
    public void h() {
        a.save();
    }

    @Override
    public void p() {
        a.restore();
    }

    @Override
    public android.graphics.Canvas nativeCanvas() {
        return a;
    }
}
