// The app's R8-merged placement lambda group (tool-invented name layout.PlaceableLambda). Kind 1:
// the placement block of app.ui.content.DualLambda's layout, which places the one measured placeable
// at (0, 0).
package layout;

public final class PlaceableLambda implements ww.l_2 {
    private final int kind;
    private final Object target;

    public PlaceableLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object b(Object scope) {
        if (kind != 1) {
            throw new IllegalStateException("unknown lambda kind " + kind);
        }
        s2.g1_2.a_2.s((s2.g1_2.a_2) scope, (s2.g1_2) target, 0, 0);
        return iw.z_2.a;
    }
}
