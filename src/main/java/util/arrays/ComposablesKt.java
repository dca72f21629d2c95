/*
 * Two composables that draw a clickable, rounded container holding a caption, plus two helpers
 * that throw. Each composable calls composer.q with a fixed key and builds a flag word from K and
 * m checks on its arguments. Depending on C it either draws or calls v. Afterwards, if V returns a
 * scope, it stores in that scope's d field a new object capturing the same arguments and the
 * original changed value.
 */
package util.arrays;

import b2.d1_2;
import b2.m2_2;

import c0.b0_2;

import d1.k_2;
import d1.t_2;

import g1.f3_2;
import g1.q_2;
import g1.u_2;
import g1.x4_2;
import g1.x_2;

import i0.f1_2;

import o1.j;

import p0.e_2;
import p0.f_2;

import app.playlist4.z_2;

public final class ComposablesKt {
    public static final void LabeledBox(String caption, ww.a_2 onClick, q_2 composer, int changed) {
        int flag;
        u_2 composable = composer.q(-489550851);
        // Bits 2 and 4 of changed describe caption; when both are 0 the flag gains 4 if K(caption)
        // is true, else 2. For example, changed 0 with K true gives flag 4.
        if ((changed & 6) == 0) {
            flag = (composable.K(caption) ? 4 : 2) | changed;
        } else {
            flag = changed;
        }
        // Bits 16 and 32 do the same for onClick, adding 32 when m returns true and 16 otherwise.
        if ((changed & 0x30) == 0) {
            flag |= composable.m(onClick) ? 32 : 16;
        }
        // (flag & 0x13) != 18 is false only when bits 2 and 16 are set and bit 1 is clear; flag 18
        // gives false, while flag 20 gives 16 after masking and so true.
        if (composable.C(flag & 1, (flag & 0x13) != 18)) {
            // (flag >> 3 & 14) moves the onClick bits down, so 32 becomes 4 and 16 becomes 2, and
            // 805306368 is ORed in unchanged.
            k_2.c(onClick, null, false, f_2.a(10), null, null, j.b(716040096, new z_2(1, caption), composable), composable, (flag >> 3 & 14) | 805306368, 502);
        } else {
            composable.v();
        }
        f3_2 scope = composable.V();
        if (scope != null) {
            // The original changed is captured here, not the computed flag.
            scope.d = new zk.a_2(caption, onClick, changed);
        }
    }

    public static final void LabeledSurface(String text, ww.a_2 onClick, q_2 composer, int changed) {
        u_2 restartGroup = composer.q(-1852325957);
        // Unlike LabeledBox, both checks run whatever changed holds, so K and m are always called
        // and their bits ORed over changed.
        int flag = (restartGroup.K(text) ? 4 : 2) | changed | (restartGroup.m(onClick) ? 32 : 16);
        if (restartGroup.C(flag & 1, (flag & 0x13) != 18)) {
            e_2 shape = f_2.a(10);
            x4_2 localColorScheme = t_2.a;
            long borderColor = ((d1.q_2) restartGroup.g(localColorScheme)).a;
            b0_2 border = new b0_2(1, new m2_2(borderColor));
            f1_2 buttonDefaults = d1.b_2.a;
            long textColor = ((d1.q_2) restartGroup.g(localColorScheme)).a;
            long containerColor = d1_2.g;
            d1.q_2 colorScheme = (d1.q_2) restartGroup.g(localColorScheme);
            d1.a_2 defaultColors = colorScheme.W;
            if (defaultColors == null) {
                // Build the default colors once and cache them on the color scheme
                long baseColor;
                f1.f_2 token;
                // The first and third values are both d1_2.f; the fourth is the OnSurfaceVariant
                // color passed through d1_2.b with 0.38F.
                defaultColors = colorScheme.W = new d1.a_2(baseColor = d1_2.f, t_2.c(colorScheme, token = f1.f_2.OnSurfaceVariant), baseColor,
                        d1_2.b(0.38F, t_2.c(colorScheme, token)));
            }
            // 16L marks an unspecified color, which falls back to the defaults
            long container = containerColor != 16L ? containerColor : defaultColors.a;
            // textColor is read from the scheme's a field, the same field used for borderColor, so
            // the border and the content share one color.
            long content = textColor == 16L ? defaultColors.b : textColor;
            long disabledContainer = containerColor != 16L ? containerColor : defaultColors.c;
            // containerColor is the fixed d1_2.g, so container, disabledContainer and
            // disabledContent all resolve from that one constant's test.
            long disabledContent = containerColor == 16L ? defaultColors.d : containerColor;
            k_2.b(onClick, null, false, shape, new d1.a_2(container, content, disabledContainer, disabledContent), border, null, j.b(1878269869, new zk.b_2(text), restartGroup), restartGroup, (flag >> 3 & 14) | 805306368);
        } else {
            restartGroup.v();
        }
        f3_2 scope = restartGroup.V();
        if (scope != null) {
            scope.d = new x_2(text, onClick, changed);
        }
    }

    /**
     * Always throws and never returns normally.
     */
    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }
}
