// Stand-in for Compose foundation's Canvas(modifier, onDraw) (CanvasKt) under the tool-invented name
// progress.ProgressSurface: an empty layout of the modifier's size that runs onDraw as it draws.
package progress;

public final class ProgressSurface {
    private ProgressSurface() {
    }

    public static void Content(u1.j modifier, ww.l_2 onDraw, g1.q_2 composer, int changed) {
        i0.u1_2.a(composer, y1.k_2.a(modifier, onDraw));
    }
}
