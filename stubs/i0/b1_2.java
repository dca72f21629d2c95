// Stand-in for Compose's PaddingKt (minified i0.b1_2): a = PaddingValues$default(horizontal,
// vertical), c = padding(PaddingValues), e = padding(horizontal, vertical), f = padding$default(
// horizontal, vertical) on a modifier, g = padding(start, top, end, bottom), h = the same with a
// $default mask (1 start, 2 top, 4 end, 8 bottom left at 0). Values in dp.
package i0;

import androidx.compose.ui.node.d_2;

import s2.g1_2;
import s2.j0_2;
import s2.m0_2;

public final class b1_2 {
    private b1_2() {
    }

    public static f1_2 a(float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0f : horizontal;
        float v = (mask & 2) != 0 ? 0f : vertical;
        return new f1_2(h, v, h, v);
    }

    public static u1.j c(u1.j modifier, d1_2 padding) {
        return modifier.f((d_2.LayoutElement) (scope, measurable, constraints) -> {
            r3.o_2 ld = scope.getLayoutDirection();
            return pad(scope, measurable, constraints, scope.h1(padding.start(ld)), scope.h1(padding.top()),
                    scope.h1(padding.end(ld)), scope.h1(padding.bottom()));
        });
    }

    public static u1.j e(u1.j modifier, float horizontal, float vertical) {
        return g(modifier, horizontal, vertical, horizontal, vertical);
    }

    public static u1.j f(float horizontal, float vertical, int mask, u1.j modifier) {
        return e(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    public static u1.j g(u1.j modifier, float start, float top, float end, float bottom) {
        return c(modifier, new f1_2(start, top, end, bottom));
    }

    public static u1.j h(u1.j modifier, float start, float top, float end, float bottom, int mask) {
        return g(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }

    /** Measures the content inside the given pixel insets and places it after the start and top ones. */
    static m0_2.Result pad(m0_2 scope, j0_2 measurable, long constraints, int start, int top, int end, int bottom) {
        int horizontal = start + end;
        int vertical = top + bottom;
        g1_2 placeable = measurable.H(r3.a_2.offset(constraints, horizontal, vertical));
        long size = r3.a_2.constrain(constraints,
                ((long) (placeable.l + horizontal) << 32) | ((placeable.m + vertical) & 0xffffffffL));
        return scope.S((int) (size >> 32), (int) size, null, s -> {
            g1_2.a_2.z((g1_2.a_2) s, placeable, start, top);
            return iw.z_2.a;
        });
    }
}
