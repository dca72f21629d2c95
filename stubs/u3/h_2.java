// Stand-in for Compose's AndroidView_androidKt (minified u3.h_2); a = AndroidView(factory, modifier,
// update): the view is made once from LocalContext, updated on each composition, and measured and
// drawn as a layout node.
package u3;

import android.view.View;

import androidx.compose.ui.node.d_2;

public final class h_2 {
    private h_2() {
    }

    public static void a(ww.l_2 factory, u1.j modifier, ww.l_2 update, g1.q_2 composer, int changed) {
        g1.u_2 c = composer.q(-1783766393);
        Object slot = c.h();
        if (slot == g1.q_2.a_2.a) {
            slot = factory.b(c.g(v2.k0_2.b_5));
            c.E(slot);
        }
        View view = (View) slot;
        update.b(view);
        s2.k0_2 policy = (scope, measurables, constraints) -> {
            view.measure(spec(r3.a_2.j(constraints), r3.a_2.h(constraints)),
                    spec(r3.a_2.i(constraints), r3.a_2.g(constraints)));
            long size = r3.a_2.constrain(constraints,
                    ((long) view.getMeasuredWidth() << 32) | (view.getMeasuredHeight() & 0xffffffffL));
            view.layout(0, 0, (int) (size >> 32), (int) size);
            return scope.S((int) (size >> 32), (int) size, null, null);
        };
        u1.j draw = (d_2.DrawElement) (scope, content) -> {
            view.draw(scope.l.c.nativeCanvas());
            content.run();
        };
        d_2.layout(c, policy, (modifier == null ? u1.j.a_2.l : modifier).f(draw), null);
        g1.f3_2 scope = c.V();
        if (scope != null) {
            scope.d = (cc, ch) -> {
                a(factory, modifier, update, (g1.q_2) cc, g1.g3_2.b(changed | 1));
                return iw.z_2.a;
            };
        }
    }

    /**
     * Ignores the view's LayoutParams, which Compose's AndroidView consults, so a MATCH_PARENT or
     * fixed-size view gets AT_MOST here rather than EXACTLY.
     */
    private static int spec(int min, int max) {
        if (max == r3.a_2.INFINITY) {
            return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        return View.MeasureSpec.makeMeasureSpec(max, min == max ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
    }
}
