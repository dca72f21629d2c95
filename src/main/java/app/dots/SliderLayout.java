/*
 * Lays out a labeled switch row: a Switch, a fixed-width spacer, then a column with a title and an
 * optional subtitle. The whole row toggles checked through onCheckedChange and is padded by
 * contentPadding. LabeledSliderContent does the layout, while DefaultLabeledSliderContent fills in
 * defaults for spacing and padding and then calls it with a null subtitle. Both methods record the
 * change state of each argument in a three-bit slot of an int, skip the work when every slot
 * reports unchanged, and register a replay object on the recompose scope.
 */
package app.dots;

import androidx.compose.ui.node.d_2$a;

import controls.SwitchKt;

import d1.g4_2;
import d1.h4_2;
import d1.j4_2;

import g1.f3_2;
import g1.x2_2;
import g1.x4_2;

import i0.b1_2;
import i0.d1_2;
import i0.f1_2;
import i0.l1_2;
import i0.n1_2;
import i0.r1_2;
import i0.u1_2;

import ui.theme.DimensionSet;
import ui.theme.DimensionsDefaults;
import theme.TextStyles;

import u2.g_2$a_2$a;
import u2.g_2$a_2$b;
import u2.g_2$a_2$c;
import u2.g_2$a_2$d;
import u2.g_2$a_2$e;

public final class SliderLayout {

    /**
     * Slots follow LabeledSliderContent's layout: title bits 1-3, checked 4-6, onCheckedChange
     * 7-9, modifier 10-12, subtitle 13-15, spacing 16-18 and padding 19-21. Defaults bit 0x20
     * marks spacing as defaulted and 0x40 marks padding.
     */
    public static final void DefaultLabeledSliderContent(String title, boolean checked, ww.l_2 onCheckedChange, u1.j modifier, float spacing, d1_2 contentPadding, g1.q_2 composer, int changed, int defaults) {
        g1.u_2 composerQ = composer.q(701027615);
        int dirty = changed | (composerQ.K(title) ? 4 : 2) | (composerQ.d(checked) ? 32 : 16) | (composerQ.m(onCheckedChange) ? 256 : 128);
        // 0x6c00 marks the modifier and subtitle slots as static, because this method never
        // forwards either one from its caller.
        int dirtyWithModifier = dirty | 0x6c00;
        int spacingDefault = defaults & 0x20;
        if (spacingDefault != 0) {
            // With spacing defaulted, 0x30000 also marks the spacing slot as static, giving
            // 0x36c00.
            dirtyWithModifier = 0x36c00 | dirty;
        } else if ((changed & 0x30000) == 0) {
            dirtyWithModifier |= composerQ.i(spacing) ? 131072 : 65536;
        }
        int paddingFlag;
        d1_2 padding;
        if ((defaults & 0x40) == 0) {
            padding = contentPadding;
            if (composerQ.K(contentPadding)) {
                paddingFlag = 1048576;
            } else {
                paddingFlag = 524288;
            }
        } else {
            padding = contentPadding;
            paddingFlag = 524288;
        }
        int flags = dirtyWithModifier | paddingFlag;
        u1.j resolvedModifier;
        // 0x92493 keeps the low bit and one bit per slot; 599186 is 0x92492, the value when all
        // seven slots hold their unchanged code and the low bit is clear.
        if (composerQ.C(flags & 1, (0x92493 & flags) != 599186)) {
            composerQ.v0();
            if ((changed & 1) != 0 && !composerQ.b0()) {
                composerQ.v();
                if ((defaults & 0x40) != 0) {
                    // Clearing bits 19-21 drops the padding slot, so LabeledSliderContent compares
                    // the padding itself.
                    flags &= ~0x380000;
                }
                resolvedModifier = modifier;
            } else {
                // Spacing defaults to 24, and on this path the modifier passed on is u1.j.a_2.l
                // rather than the modifier argument.
                if (spacingDefault != 0) {
                    spacing = 24;
                }
                int paddingDefault = defaults & 0x40;
                resolvedModifier = u1.j.a_2.l;
                if (paddingDefault != 0) {
                    x4_2 dimensionsLocal = DimensionsDefaults.dimensions;
                    float horizontal = ((DimensionSet) composerQ.g(dimensionsLocal)).paddingStart;
                    float vertical = ((DimensionSet) composerQ.g(dimensionsLocal)).paddingTop;
                    // The default padding uses paddingStart on both horizontal sides and
                    // paddingTop on both vertical sides.
                    f1_2 defaultPadding = new f1_2(horizontal, vertical, horizontal, vertical);
                    flags &= ~0x380000;
                    padding = defaultPadding;
                }
            }
            composerQ.U();
            // flags & 0x3ffffe clears the low bit and every bit above bit 21. The subtitle is null
            // and the defaults mask is 0 because each default has already been resolved here.
            LabeledSliderContent(title, checked, onCheckedChange, resolvedModifier, null, spacing, padding, composerQ, flags & 0x3ffffe, 0);
        } else {
            composerQ.v();
            resolvedModifier = modifier;
        }
        f3_2 recomposeScope = composerQ.V();
        if (recomposeScope != null) {
            // ConditionalLambda receives the resolved modifier, spacing and padding together with
            // the caller's original changed and defaults masks.
            recomposeScope.d = new ConditionalLambda(title, checked, onCheckedChange, resolvedModifier, spacing, padding, changed, defaults);
        }
    }

    /**
     * Each slot is compared through the composer only when the caller left it zero; a nonzero slot
     * is used as given. Defaults bits 3, 4, 5 and 6 select defaults for modifier, subtitle,
     * spacing and padding, and a defaulted slot is marked static without any comparison.
     */
    public static final void LabeledSliderContent(String title, boolean checked, ww.l_2<? super Boolean, iw.z_2> onCheckedChange, u1.j modifier, String subtitle, float spacing,
            d1_2 contentPadding, g1.q_2 composer, int changed, int defaults) {
        g1.u_2 composerQ = composer.q(1825945351);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerQ.K(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerQ.d(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The callback is compared through m, while the other object arguments use K.
            dirty |= composerQ.m(onCheckedChange) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        u1.j resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            resolvedModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            resolvedModifier = modifier;
            dirty |= composerQ.K(modifier) ? 2048 : 1024;
        } else {
            resolvedModifier = modifier;
        }
        int subtitleDefault = defaults & 0x10;
        String resolvedSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0x6000;
            resolvedSubtitle = subtitle;
        } else if ((changed & 0x6000) == 0) {
            resolvedSubtitle = subtitle;
            dirty |= composerQ.K(subtitle) ? 16384 : 8192;
        } else {
            resolvedSubtitle = subtitle;
        }
        int spacingDefault = defaults & 0x20;
        if (spacingDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerQ.i(spacing) ? 131072 : 65536;
        }
        d1_2 padding;
        if ((0x180000 & changed) == 0) {
            int paddingFlag;
            if ((defaults & 0x40) == 0) {
                padding = contentPadding;
                if (composerQ.K(contentPadding)) {
                    paddingFlag = 1048576;
                } else {
                    paddingFlag = 524288;
                }
            } else {
                padding = contentPadding;
                paddingFlag = 524288;
            }
            dirty |= paddingFlag;
        } else {
            padding = contentPadding;
        }
        // Uses the same skip test as DefaultLabeledSliderContent: the work is skipped only when
        // all seven slots report unchanged and the low bit is clear.
        if (composerQ.C(dirty & 1, (0x92493 & dirty) != 599186)) {
            composerQ.v0();
            u1.j companion = u1.j.a_2.l;
            // When bit 1 of changed is set and b0() is false, no default is reapplied; only the
            // padding slot is cleared if padding was defaulted.
            if ((changed & 1) != 0 && !composerQ.b0()) {
                composerQ.v();
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = companion;
                }
                if (subtitleDefault != 0) {
                    resolvedSubtitle = null;
                }
                if (spacingDefault != 0) {
                    spacing = 24;
                }
                if ((defaults & 0x40) != 0) {
                    x4_2 dimensionsLocal = DimensionsDefaults.dimensions;
                    // Here the default horizontal padding comes from paddingEnd, whereas
                    // DefaultLabeledSliderContent uses paddingStart.
                    float horizontal = ((DimensionSet) composerQ.g(dimensionsLocal)).paddingEnd;
                    float vertical = ((DimensionSet) composerQ.g(dimensionsLocal)).paddingTop;
                    f1_2 defaultPadding = new f1_2(horizontal, vertical, horizontal, vertical);
                    dirty &= ~0x380000;
                    padding = defaultPadding;
                }
            }
            composerQ.U();
            // r1_2.a is applied first, then o0.f_2.a attaches checked, c3.k_2(1) and
            // onCheckedChange, and the padding from b1_2.c is appended after them.
            u1.j rowModifier = b1_2.c(o0.f_2.a(resolvedModifier.f(r1_2.a), checked, new c3.k_2(1), onCheckedChange), padding);
            u1.f_2.b_2 verticalAlignment = u1.d_2.a_2.k;
            n1_2 rowPolicy = l1_2.a(i0.d_2.a, verticalAlignment, composerQ, 48);
            int iHashCode = Long.hashCode(composerQ.T);
            x2_2 localMap = composerQ.O();
            u1.j rowMaterialized = u1.i_2.c(composerQ, rowModifier);
            u2.g_2.k.getClass();
            d_2$a nodeFactory = u2.g_2.a_2.b_5;
            // The row node is created from the factory when S is true and reused with B()
            // otherwise. Its measure policy, local map, composite key and modifier are then set in
            // this order before any child is emitted.
            composerQ.s();
            if (composerQ.S) {
                composerQ.u(nodeFactory);
            } else {
                composerQ.B();
            }
            g_2$a_2$c setMeasurePolicy = u2.g_2.a_2.e_4;
            b2.p0_2.c(composerQ, rowPolicy, setMeasurePolicy);
            g_2$a_2$e setLocalMap = u2.g_2.a_2.d_4;
            b2.p0_2.c(composerQ, localMap, setLocalMap);
            Integer compositeKey = iHashCode;
            g_2$a_2$b setCompositeKey = u2.g_2.a_2.f;
            b2.p0_2.a(composerQ, compositeKey, setCompositeKey);
            g_2$a_2$a applyNodeUpdates = u2.g_2.a_2.g;
            b2.p0_2.b(composerQ, applyNodeUpdates);
            g_2$a_2$d setModifier = u2.g_2.a_2.c_4;
            b2.p0_2.c(composerQ, rowMaterialized, setModifier);
            // (dirty >> 3) & 14 moves the checked slot from bits 4-6 down to bits 1-3, which is
            // the first-argument slot of Switch.
            SwitchKt.Switch(checked, null, 0.0f, 0.0f, null, 0.0f, 0L, 0L, 0L, 0, composerQ, (dirty >> 3) & 14);
            u1_2.a(composerQ, r1_2.j(companion, spacing));
            i0.p_2 columnPolicy = i0.n_2.a(i0.d_2.b, u1.d_2.a_2.m, composerQ, 0);
            int iHashCode2 = Long.hashCode(composerQ.T);
            x2_2 localMap2 = composerQ.O();
            u1.j columnMaterialized = u1.i_2.c(composerQ, companion);
            composerQ.s();
            if (composerQ.S) {
                composerQ.u(nodeFactory);
            } else {
                composerQ.B();
            }
            b2.p0_2.c(composerQ, columnPolicy, setMeasurePolicy);
            b2.p0_2.c(composerQ, localMap2, setLocalMap);
            b2.p0_2.a(composerQ, iHashCode2, setCompositeKey);
            b2.p0_2.b(composerQ, applyNodeUpdates);
            b2.p0_2.c(composerQ, columnMaterialized, setModifier);
            x4_2 typographyLocal = j4_2.a;
            // dirty & 14 passes the title's slot on unchanged as the text call's first slot.
            g4_2.b(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.emphasisStyle((h4_2) composerQ.g(typographyLocal), composerQ), composerQ, dirty & 14, 0, 131070);
            // The subtitle branch and the empty branch use distinct group keys, so each branch
            // keeps its content in its own group.
            if (resolvedSubtitle != null) {
                composerQ.L(-425737194);
                // (dirty >> 12) & 14 moves the subtitle slot from bits 13-15 down to bits 1-3.
                g4_2.b(resolvedSubtitle, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.titleStyle((h4_2) composerQ.g(typographyLocal), composerQ), composerQ, (dirty >> 12) & 14, 0, 131070);
                composerQ.T(false);
            } else {
                composerQ.L(-425572863);
                composerQ.T(false);
            }
            // The two T(true) calls close the column and then the row, matching the two nodes
            // opened above.
            composerQ.T(true);
            composerQ.T(true);
        } else {
            composerQ.v();
        }
        f3_2 recomposeScope = composerQ.V();
        if (recomposeScope != null) {
            // The adapter stores the resolved modifier, subtitle, spacing and padding, so a replay
            // sees the defaults that were chosen here.
            recomposeScope.d = new SliderContentAdapter(title, checked, onCheckedChange, resolvedModifier, resolvedSubtitle, spacing, padding, changed, defaults);
        }
    }
}
