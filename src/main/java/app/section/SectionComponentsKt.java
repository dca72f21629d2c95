/*
 * Builds three clickable two- or one-line text layouts and a padded ProgressBox, each through a
 * composer and each ending by storing, in the d field of whatever V() returns, an object that
 * calls the same function again with its arguments. Every function calls composer.q with its own
 * fixed key and gets a flag word. Then it either builds its content or calls v(). Each node is
 * opened with s(), created by u(factory) when S is set or passed to B() otherwise, and then given
 * its measure policy, local map, key hash, update and modifier in that fixed order.
 */
package app.section;

import androidx.compose.ui.node.d_2$a;

import b2.p0_2;

import c0.h0_2;

import d1.g4_2;
import d1.h4_2;
import d1.j4_2;
import d1.n1_2;
import d1.t_2;
import d1.z0_2;

import app.dots.ProgressBoxKt;

import g1.f3_2;
import g1.q_2;
import g1.u_2;
import g1.x2_2;
import g1.x4_2;

import i0.b1_2;
import i0.l1_2;
import i0.n_2;
import i0.p_2;
import i0.r1_2;
import i0.u1_2;

import iw.z_2;

import r3.r_2;

import s2.k0_2;

import ui.theme.DimensionSet;
import ui.theme.DimensionsDefaults;
import ui.theme.Typography;

import u1.i_2;
import u1.j;

import u2.g_2;
import u2.g_2$a_2$a;
import u2.g_2$a_2$b;
import u2.g_2$a_2$c;
import u2.g_2$a_2$d;
import u2.g_2$a_2$e;

import v2.a2_2;

public final class SectionComponentsKt {
    /**
     * Emits ProgressBox with only start padding, taken from the current DimensionSet's
     * paddingStart; with changed zero the second argument to C is false.
     */
    public static final void Spacer(int changed, q_2 composer) {
        u_2 composer2 = composer.q(1817151646);
        if (composer2.C(changed & 1, changed != 0)) {
            ProgressBoxKt.ProgressBox(b1_2.h(j.a_2.l, ((DimensionSet) composer2.g(DimensionsDefaults.dimensions)).paddingStart, 0.0f, 0.0f, 0.0f, 14), composer2, 0, 0);
        } else {
            composer2.v();
        }
        f3_2 scope = composer2.V();
        if (scope != null) {
            scope.d = new SpacerLambda();
        }
    }

    public static final void LabeledSection(String title, String subtitle, g2.c_2 icon, ww.a_2 onClick, j modifier, ww.a_2 content, q_2 composer, int changed) {
        u_2 composer2 = composer.q(-201972190);
        // Each argument adds one bit of a pair at its own position: title 2 or 4, subtitle 16 or
        // 32, icon 128 or 256, onClick 1024 or 2048, content 65536 or 131072; modifier's pair,
        // 24576, is always set without a check.
        int dirty = changed | (composer2.K(title) ? 4 : 2) | (composer2.K(subtitle) ? 32 : 16) | (composer2.m(icon) ? 256 : 128)
                | (composer2.m(onClick) ? 2048 : 1024) | 24576 | (composer2.m(content) ? 131072 : 65536);
        j modifier2;
        // 74899 is bit 0 plus each pair's lower bit (1+2+16+128+1024+8192+65536), so this test is
        // false only when bit 0 is clear and every lower bit is set.
        if (composer2.C(dirty & 1, (dirty & 74899) != 74898)) {
            j2.a_2 interactionSource = (j2.a_2) composer2.g(a2_2.l_4);
            // 458752 covers content's bits 16 to 18; the result is true only when bit 17 alone is
            // set there, as when m(content) was true and changed added nothing in that range.
            boolean contentChanged = (dirty & 458752) == 131072;

            // Remembered long-click action, rebuilt only when the content callback changes
            Object longClick = composer2.h();
            // A build also happens when h() yields q_2.a_2.a. A null content stores null rather
            // than an ActionSequence.
            if (contentChanged || longClick == q_2.a_2.a) {
                longClick = content == null ? null : new ActionSequence(interactionSource, content);
                composer2.E(longClick);
            }

            // The long-click action and onClick are combined with r1_2.a. The result then gets end
            // padding .a, equal top and bottom padding .b, and none at the start.
            j clickable = h0_2.d(r1_2.a, (ww.a_2) longClick, onClick);
            float paddingEnd = n1_2.a(composer2).a;
            j padded = b1_2.h(clickable, 0.0f, n1_2.a(composer2).b, paddingEnd, n1_2.a(composer2).b, 1);
            i0.n1_2 measurePolicy = l1_2.a(i0.d_2.a, u1.d_2.a_2.j, composer2, 0);
            int compositeKeyHash = Long.hashCode(composer2.T);
            x2_2 localMap = composer2.O();
            j materialized = i_2.c(composer2, padded);
            // getClass() is called for its null check alone: it throws NullPointerException if
            // g_2.k is null.
            g_2.k.getClass();
            d_2$a factory = g_2.a_2.b_5;

            composer2.s();
            if (composer2.S) {
                composer2.u(factory);
            } else {
                composer2.B();
            }

            // These five setter objects are reused, in the same order, for the nested column
            // below.
            g_2$a_2$c setMeasurePolicy = g_2.a_2.e_4;
            p0_2.c(composer2, measurePolicy, setMeasurePolicy);
            g_2$a_2$e setLocalMap = g_2.a_2.d_4;
            p0_2.c(composer2, localMap, setLocalMap);
            g_2$a_2$b setCompositeKeyHash = g_2.a_2.f;
            p0_2.a(composer2, Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            g_2$a_2$a updateNode = g_2.a_2.g;
            p0_2.b(composer2, updateNode);
            g_2$a_2$d setModifier = g_2.a_2.c_4;
            p0_2.c(composer2, materialized, setModifier);
            float iconTop = n1_2.a(composer2).b;
            float iconStart = n1_2.a(composer2).p;
            float iconEnd = n1_2.a(composer2).p;
            j.a_2 companion = j.a_2.l;
            // The flags move icon's bits 7 to 9 down to 1 to 3 and title's bits 1 to 3 up to 4 to
            // 6, matching their argument positions; for example icon's 256 becomes 4 and title's 4
            // becomes 32.
            z0_2.a(icon, title, b1_2.h(companion, iconStart, iconTop, iconEnd, 0.0f, 8), ((d1.q_2) composer2.g(t_2.a)).q, composer2, 8 | (dirty >> 6 & 14) | (dirty << 3 & 112), 0);
            // A second node, nested inside the first, stacks the title, a gap of
            // n1_2.a(composer2).d and the subtitle, using the bare companion modifier.
            p_2 columnMeasurePolicy = n_2.a(i0.d_2.b, u1.d_2.a_2.m, composer2, 0);
            int columnKeyHash = Long.hashCode(composer2.T);
            x2_2 columnLocalMap = composer2.O();
            j columnModifier = i_2.c(composer2, companion);

            composer2.s();
            if (composer2.S) {
                composer2.u(factory);
            } else {
                composer2.B();
            }

            p0_2.c(composer2, columnMeasurePolicy, setMeasurePolicy);
            p0_2.c(composer2, columnLocalMap, setLocalMap);
            p0_2.a(composer2, Integer.valueOf(columnKeyHash), setCompositeKeyHash);
            p0_2.b(composer2, updateNode);
            p0_2.c(composer2, columnModifier, setModifier);
            x4_2 typographyLocal = j4_2.a;
            // dirty & 14 passes title's bits unchanged. For subtitle, dirty >> 3 & 14 shifts bits
            // 4 to 6 down to 1 to 3.
            g4_2.b(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, Typography.emphasisStyle((h4_2) composer2.g(typographyLocal), composer2), composer2, dirty & 14, 0, 131070);
            u1_2.a(composer2, r1_2.b(companion, n1_2.a(composer2).d));
            g4_2.b(subtitle, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, Typography.mediumStyle((h4_2) composer2.g(typographyLocal), composer2), composer2, dirty >> 3 & 14, 0, 131070);

            // There is one T(true) here for each of the two s() calls above.
            composer2.T(true);
            composer2.T(true);
            modifier2 = companion;
        } else {
            composer2.v();
            modifier2 = modifier;
        }

        f3_2 scope = composer2.V();
        if (scope != null) {
            scope.d = new ActionButtonLambda(title, subtitle, icon, onClick, modifier2, content, changed);
        }
    }

    public static final void TextButton(String title, ww.a_2<z_2> onClick, q_2 composer, int changed) {
        u_2 composer2 = composer.q(-1094171918);
        // title adds 2 or 4 and onClick adds 16 or 32. The mask 19 is bit 0 plus both lower bits,
        // so the test is false only when the masked value is exactly 18.
        int dirty = changed | (composer2.K(title) ? 4 : 2) | (composer2.m(onClick) ? 32 : 16);
        if (composer2.C(dirty & 1, (dirty & 19) != 18)) {
            j clickable = h0_2.b(15, null, r1_2.a.f(r1_2.b), onClick, false);
            k0_2 boxMeasurePolicy = i0.i_2.d(u1.d_2.a_2.a, false);
            int compositeKeyHash = Long.hashCode(composer2.T);
            x2_2 localMap = composer2.O();
            j materialized = i_2.c(composer2, clickable);
            g_2.k.getClass();
            d_2$a factory = g_2.a_2.b_5;

            composer2.s();
            if (composer2.S) {
                composer2.u(factory);
            } else {
                composer2.B();
            }

            p0_2.c(composer2, boxMeasurePolicy, g_2.a_2.e_4);
            p0_2.c(composer2, localMap, g_2.a_2.d_4);
            p0_2.a(composer2, Integer.valueOf(compositeKeyHash), g_2.a_2.f);
            p0_2.b(composer2, g_2.a_2.g);
            p0_2.c(composer2, materialized, g_2.a_2.c_4);
            h4_2 typography = (h4_2) composer2.g(j4_2.a);
            h4_2 defaultTypography = Typography.typography;
            // The text style is derived from the k style of the typography read from the composer,
            // adjusted with r_2.d(17).
            f3.x2_2 textStyle = f3.x2_2.a(typography.k, 0L, r_2.d(17), null, null, 0L, 0L, null, null, 16777213);
            // Start and end both take .a and top and bottom both take .b, giving symmetric
            // horizontal and vertical padding around the text.
            float paddingStart = n1_2.a(composer2).a;
            float paddingTop = n1_2.a(composer2).b;
            float paddingBottom = n1_2.a(composer2).b;
            float paddingEnd = n1_2.a(composer2).a;
            g4_2.b(title, b1_2.g(j.a_2.l, paddingStart, paddingTop, paddingEnd, paddingBottom), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, dirty & 14, 0, 131068);

            composer2.T(true);
        } else {
            composer2.v();
        }

        f3_2 scope = composer2.V();
        if (scope != null) {
            scope.d = new ClickableTextLambda(title, onClick, changed);
        }
    }

    public static final void ClickableListItem(String title, String subtitle, ww.a_2 onClick, j modifier, q_2 composer, int changed) {
        u_2 composer2 = composer.q(516008956);

        // 3072 sets both of modifier's bits unconditionally. The mask 1171 is 1+2+16+128+1024, so
        // the test is false only when the masked value equals 1170.
        int dirty = changed | (composer2.K(title) ? 4 : 2) | (composer2.K(subtitle) ? 32 : 16) | (composer2.m(onClick) ? 256 : 128) | 3072;

        j modifier2;
        if (composer2.C(dirty & 1, (dirty & 1171) != 1170)) {
            // This click modifier starts from r1_2.c, and b1_2.e receives DimensionSet's
            // paddingStart and paddingTop.
            j clickable = h0_2.b(15, null, r1_2.c, onClick, false);
            x4_2 dimensions = DimensionsDefaults.dimensions;
            j padded = b1_2.e(clickable, ((DimensionSet) composer2.g(dimensions)).paddingStart, ((DimensionSet) composer2.g(dimensions)).paddingTop);
            p_2 columnMeasurePolicy = n_2.a(i0.d_2.b, u1.d_2.a_2.m, composer2, 0);
            int compositeKeyHash = Long.hashCode(composer2.T);
            x2_2 localMap = composer2.O();
            j materialized = i_2.c(composer2, padded);
            g_2.k.getClass();
            d_2$a factory = g_2.a_2.b_5;

            composer2.s();
            if (composer2.S) {
                composer2.u(factory);
            } else {
                composer2.B();
            }

            p0_2.c(composer2, columnMeasurePolicy, g_2.a_2.e_4);
            p0_2.c(composer2, localMap, g_2.a_2.d_4);
            p0_2.a(composer2, Integer.valueOf(compositeKeyHash), g_2.a_2.f);
            p0_2.b(composer2, g_2.a_2.g);
            p0_2.c(composer2, materialized, g_2.a_2.c_4);
            x4_2 typographyLocal = j4_2.a;
            g4_2.b(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, Typography.emphasisStyle((h4_2) composer2.g(typographyLocal), composer2), composer2, dirty & 14, 0, 131070);
            // The gap between title and subtitle uses paddingBottom from the same DimensionSet.
            float paddingBottom = ((DimensionSet) composer2.g(dimensions)).paddingBottom;

            j.a_2 companion = j.a_2.l;
            u1_2.a(composer2, r1_2.b(companion, paddingBottom));
            f3.x2_2 subtitleStyle = Typography.mediumStyle((h4_2) composer2.g(typographyLocal), composer2);
            modifier2 = companion;

            g4_2.b(subtitle, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer2, dirty >> 3 & 14, 0, 131070);

            composer2.T(true);
        } else {
            composer2.v();
            modifier2 = modifier;
        }

        f3_2 scope = composer2.V();
        if (scope != null) {
            scope.d = new SectionContentLambda(title, subtitle, onClick, modifier2, changed);
        }
    }
}
