/*
 * Text builds a boxPolicy node whose modifier applies r1_2.j with lineHeight. Inside it is a
 * rowPolicy node whose modifier is p1_2.a with a cached ScaleBlock(fontSize). The row holds a
 * z0_2.a call for annotatedText and color, a u1_2.a call, and then a g4_2.b call for label in a
 * style derived from the local typography. Per-argument flag slots in i3 steer C and the flags
 * passed down, and a returned scope gets a TextBlock in d.
 */
package app.ui3;

import androidx.compose.ui.node.d_2$a;

import b2.p0_2;
import b2.p1_2;

import d1.g4_2;
import d1.h4_2;
import d1.j4_2;
import d1.z0_2;

import g1.f3_2;
import g1.q_2;
import g1.u_2;
import g1.x2_2;

import i0.b1_2;
import i0.n_2;
import i0.p_2;
import i0.r1_2;
import i0.u1_2;

import r3.r_2;

import s2.k0_2;

import ui.theme.Typography;

import ww.l_2;

public final class TextKt {
    public static final void Text(g2.c_2 annotatedText, String label, float fontSize, float lineHeight, long color, u1.j modifier, q_2 composer, int i, int i2) {
        int i3;
        u_2 composer2 = composer.q(-527797188);
        // Each argument has a slot in i3: a slot already set in i is kept, otherwise its check
        // sets the higher code (4, 32, 256, 2048, 16384) or the lower one (2, 16, 128, 1024,
        // 8192); the 8 bit of i chooses m over K.
        if ((i & 6) == 0) {
            i3 = (((i & 8) == 0 ? composer2.K(annotatedText) : composer2.m(annotatedText)) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer2.K(label) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer2.i(fontSize) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composer2.i(lineHeight) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= composer2.k(color) ? 16384 : 8192;
        }
        u1.j modifier2;
        // Bit 32 of i2 fills the modifier slot with 196608 and later swaps in u1.j.a_2.l.
        if ((i2 & 32) != 0) {
            i3 |= 196608;
            modifier2 = modifier;
        } else if ((196608 & i) == 0) {
            modifier2 = modifier;
            i3 |= composer2.K(modifier) ? 131072 : 65536;
        } else {
            modifier2 = modifier;
        }
        // 74898 is 2+16+128+1024+8192+65536, the lower code of each slot, so C's second argument
        // is false only when all of those bits are set and the 1 bit is clear.
        if (composer2.C(i3 & 1, (i3 & 74899) != 74898)) {
            if ((i2 & 32) != 0) {
                // The TextBlock made at the end captures modifier2, so it keeps this replacement.
                modifier2 = u1.j.a_2.l;
            }
            u1.j sizedModifier = r1_2.j(modifier2, lineHeight).f(r1_2.b);
            k0_2 boxPolicy = i0.i_2.d(u1.d_2.a_2.e, false);
            Integer num = Long.hashCode(composer2.T);
            x2_2 localMap = composer2.O();
            u1.j modifier3 = u1.i_2.c(composer2, sizedModifier);
            u2.g_2.k.getClass();
            d_2$a function0 = u2.g_2.a_2.b_5;
            composer2.s();
            if (composer2.S) {
                composer2.u(function0);
            } else {
                composer2.B();
            }
            p0_2.c(composer2, boxPolicy, u2.g_2.a_2.e_4);
            p0_2.c(composer2, localMap, u2.g_2.a_2.d_4);
            p0_2.a(composer2, num, u2.g_2.a_2.f);
            p0_2.b(composer2, u2.g_2.a_2.g);
            p0_2.c(composer2, modifier3, u2.g_2.a_2.c_4);
            u1.j modifier4 = b1_2.f(8, 0.0f, 2, u1.j.a_2.l);
            // Mask 896 isolates the fontSize slot, so only the 256 from i(fontSize) counts; the
            // ScaleBlock in h is rebuilt then, or when h equals q_2.a_2.a.
            boolean scaleChanged = (i3 & 896) == 256;
            Object h = composer2.h();
            if (scaleChanged || h == q_2.a_2.a) {
                h = new ScaleBlock(fontSize);
                composer2.E(h);
            }
            u1.j layerModifier = p1_2.a(modifier4, (l_2) h);
            p_2 rowPolicy = n_2.a(i0.d_2.b, u1.d_2.a_2.n, composer2, 48);
            Integer num2 = Long.hashCode(composer2.T);
            x2_2 localMap2 = composer2.O();
            modifier3 = u1.i_2.c(composer2, layerModifier);
            composer2.s();
            if (composer2.S) {
                composer2.u(function0);
            } else {
                composer2.B();
            }
            p0_2.c(composer2, rowPolicy, u2.g_2.a_2.e_4);
            p0_2.c(composer2, localMap2, u2.g_2.a_2.d_4);
            p0_2.a(composer2, num2, u2.g_2.a_2.f);
            p0_2.b(composer2, u2.g_2.a_2.g);
            p0_2.c(composer2, modifier3, u2.g_2.a_2.c_4);
            u1.j modifier5 = r1_2.g(u1.j.a_2.l, 24);
            int i4 = i3 >> 3;
            // i3 & 14 forwards the annotatedText slot, and i4 & 7168 moves color's 8192 or 16384
            // down to 1024 or 2048, alongside the fixed 440.
            z0_2.a(annotatedText, null, modifier5, color, composer2, i3 & 14 | 440 | i4 & 7168, 0);
            u1_2.a(composer2, r1_2.b(u1.j.a_2.l, 4));
            h4_2 localTypography = (h4_2) composer2.g(j4_2.a);
            h4_2 typography = Typography.typography;
            f3.x2_2 baseStyle = localTypography.o;
            long baseSize = baseStyle.a.b;
            r_2.a(baseSize);
            // Same style with the unit value at 1.2 times the base one, keeping its type bits
            f3.x2_2 labelStyle = f3.x2_2.a(baseStyle, 0L, 0L, null, null, 0L, r_2.e(r3.q_2.c(baseSize) * 1.2f, baseSize & 1095216660480L), null,
                    null, 16646143);
            // i4 & 14 moves label's 16 or 32 down to 2 or 4, and i3 >> 6 & 896 moves color's 8192
            // or 16384 down to 128 or 256.
            g4_2.b(label, null, color, 0L, 0L, new q3.h_2(3), 0L, 2, false, 2, 0, labelStyle, composer2, i4 & 14 | i3 >> 6 & 896, 24960,
                    109562);
            composer2.T(true);
            composer2.T(true);
        } else {
            composer2.v();
        }
        f3_2 scope = composer2.V();
        if (scope != null) {
            scope.d = new TextBlock(annotatedText, label, fontSize, lineHeight, color, modifier2, i, i2);
        }
    }
}
