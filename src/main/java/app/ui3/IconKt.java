/*
 * Icon does its work only when C allows it, and otherwise calls v.
 * RenderSettings.useGraphicsLayer, read through composer2.g(ButtonShapeHolder.INSTANCE), picks the
 * path. One path builds a boxPolicy node whose modifier is p1_2.a with a cached SizeBlock,
 * followed by a content call. The other makes a q3_2.a call with a size-by-size value, color
 * d1_2.f and content wrapped in a ContentBlock. On either path, a scope returned by V gets an
 * IconBlock in d.
 */
package app.ui3;

import androidx.compose.ui.node.d_2$a;

import b2.d1_2;
import b2.p0_2;
import b2.p1_2;

import d1.q3_2;

import g1.f3_2;
import g1.q_2;
import g1.u_2;
import g1.x2_2;

import s2.k0_2;

import settings.RenderSettings;

import ui.theme.ButtonShapeHolder;

import ww.l_2;

public final class IconKt {
    public static final void Icon(float size, u1.j modifier, o1.i_2 content, q_2 composer, int i) {
        u_2 composer2 = composer.q(1412085890);
        // i(size) adds 4, or else 2, and K(modifier) adds 32, or else 16; with i at 0 and both
        // checks true, i1 is 36.
        int i1 = (composer2.i(size) ? 4 : 2) | i | (composer2.K(modifier) ? 32 : 16);
        if (composer2.C(i1 & 1, (i1 & 147) != 146)) {
            if (((RenderSettings) composer2.g(ButtonShapeHolder.INSTANCE)).useGraphicsLayer) {
                composer2.L(-1753701087);
                // Mask 14 isolates the size slot, so this is true only for the 4 that i(size)
                // sets; h is reused unless this is true or h equals q_2.a_2.a.
                boolean sizeChanged = (i1 & 14) == 4;
                Object h = composer2.h();
                if (sizeChanged || h == q_2.a_2.a) {
                    h = new SizeBlock(size);
                    composer2.E(h);
                }
                u1.j modifier2 = p1_2.a(modifier, (l_2) h);
                k0_2 boxPolicy = i0.i_2.d(u1.d_2.a_2.a, false);
                Integer num = Long.hashCode(composer2.T);
                x2_2 currentCompositionLocalMap = composer2.O();
                u1.j modifier3 = u1.i_2.c(composer2, modifier2);
                u2.g_2.k.getClass();
                d_2$a function0 = u2.g_2.a_2.b_5;
                composer2.s();
                if (composer2.S) {
                    composer2.u(function0);
                } else {
                    composer2.B();
                }
                p0_2.c(composer2, boxPolicy, u2.g_2.a_2.e_4);
                p0_2.c(composer2, currentCompositionLocalMap, u2.g_2.a_2.d_4);
                p0_2.a(composer2, num, u2.g_2.a_2.f);
                p0_2.b(composer2, u2.g_2.a_2.g);
                p0_2.c(composer2, modifier3, u2.g_2.a_2.c_4);
                content.m(composer2, 6);
                composer2.T(true);
                composer2.T(false);
            } else {
                composer2.L(-1753370658);
                long color = d1_2.f;
                q3_2.a(modifier, p0.f_2.b(size, size), color, 0L, 0.0F, 0.0F, o1.j.b(-691978367, new ContentBlock(content), composer2), composer2,
                        i1 >> 3 & 14 | 0xc00180, 120);
                composer2.T(false);
            }
        } else {
            composer2.v();
        }
        f3_2 scope = composer2.V();
        if (scope != null) {
            scope.d = new IconBlock(size, modifier, content, i);
        }
    }
}
