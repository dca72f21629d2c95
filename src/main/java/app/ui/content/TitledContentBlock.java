/*
 * Emits a column whose subtree is built step by step on the composer. Before content runs, the
 * title text (or a spacer) is emitted, and the weighted box opens with an inner column inside it.
 * After content, both of those nodes are closed, and a spacer of strokeWidth and a padded button
 * row follow. Each node is opened the same way: an applier check, a constructor or reuse call,
 * then five setters applied in a fixed order. Every J() call closes the most recently opened node,
 * so nodes must be closed in reverse order.
 */
package app.ui.content;

import androidx.compose.ui.node.d_2$a;

import b2.p0_2;

import d1.g4_2;
import d1.h4_2;
import d1.j4_2;
import d1.n1_2;

import g1.x2_2;

import i0.b1_2;
import i0.d1_2;
import i0.l1_2;
import i0.o0_2;
import i0.r1_2;
import i0.u1_2;

import iw.z_2;

import r3.r_2;

import s2.k0_2;

import u2.g_2$a_2$a;
import u2.g_2$a_2$b;
import u2.g_2$a_2$c;
import u2.g_2$a_2$d;
import u2.g_2$a_2$e;

import ui.theme.DimensionSet;
import ui.theme.DimensionsDefaults;
import ui.theme.Typography;

import ww.q_2;

// Column with an optional title (or a spacer), the padded content in a weighted box,
// and a row of up to three text buttons below it.
public final class TitledContentBlock implements q_2 {
    /**
     * When null, a spacer of DimensionSet.minHeight takes the title's place.
     */
    public final String title;
    /**
     * Combined with the weight modifier on the box that holds content.
     */
    public final d1_2 alignment;
    /**
     * Called once, inside the inner column, with the shared i0.r_2.a scope.
     */
    public final o1.i_2 content;
    public final String label;
    /**
     * The label button is emitted only when both label and labelIcon are non-null.
     */
    public final ww.a_2 labelIcon;
    public final String caption;
    public final ww.a_2 captionIcon;
    /**
     * Used as the click action for the caption and description buttons whenever their own icon
     * field is null.
     */
    public final ww.a_2 fallbackIcon;
    public final String description;
    public final ww.a_2 descriptionIcon;
    /**
     * Passed as the third argument of d1.k_2.c only for the description button. The label and
     * caption buttons pass false there.
     */
    public final boolean enabled;

    public TitledContentBlock(String title, d1_2 alignment, o1.i_2 content,
                              String label, ww.a_2 labelIcon, String caption, ww.a_2 captionIcon,
                              ww.a_2 fallbackIcon, String description, ww.a_2 descriptionIcon, boolean enabled) {
        this.title = title;
        this.alignment = alignment;
        this.content = content;
        this.label = label;
        this.labelIcon = labelIcon;
        this.caption = caption;
        this.captionIcon = captionIcon;
        this.fallbackIcon = fallbackIcon;
        this.description = description;
        this.descriptionIcon = descriptionIcon;
        this.enabled = enabled;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        i0.q_2 outerScope = (i0.q_2) scope;
        g1.q_2 composer = (g1.q_2) composerArg;
        int changed = (Integer) changedArg;
        // Same gate as the small text lambdas. When it fails, nothing is emitted and only
        // composer.v() runs.
        if (composer.C(changed & 1, (changed & 0x11) != 16)) {
            i0.d_2.k_2 verticalArrangement = i0.d_2.b;
            u1.f_2.a_2 horizontalAlignment = u1.d_2.a_2.m;
            i0.p_2 columnMeasurePolicy = i0.n_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            // Each node reads composer.w() and composer.A() just before it opens, so its key hash
            // and local map belong to that node's position.
            int columnKeyHash = Long.hashCode(composer.w());
            x2_2 columnLocalMap = composer.A();
            u1.j.a_2 emptyModifier = u1.j.a_2.l;
            u1.j columnModifier = u1.i_2.c(composer, emptyModifier);
            d_2$a nodeConstructor = u2.g_2.a_2.b_5;
            // A node can only be emitted with a matching applier
            if (composer.t() == null) {
                // a2.i_2.h() is expected to throw. throw null ensures that execution cannot
                // continue into node creation even if it returns.
                a2.i_2.h();
                throw null;
            }
            // The constructor is passed to composer.u only when composer.n() is true. Otherwise
            // composer.B() is called and the node already in place is used.
            composer.s();
            if (composer.n()) {
                composer.u(nodeConstructor);
            } else {
                composer.B();
            }
            g_2$a_2$c setMeasurePolicy = u2.g_2.a_2.e_4;
            // The setter objects read here are reused by the box, the inner column and the row.
            // Each node applies them in the same order: measure policy, local map, key hash,
            // update, modifier.
            p0_2.c(composer, columnMeasurePolicy, setMeasurePolicy);
            g_2$a_2$e setLocalMap = u2.g_2.a_2.d_4;
            p0_2.c(composer, columnLocalMap, setLocalMap);
            g_2$a_2$b setKeyHash = u2.g_2.a_2.f;
            p0_2.a(composer, columnKeyHash, setKeyHash);
            g_2$a_2$a nodeUpdate = u2.g_2.a_2.g;
            p0_2.b(composer, nodeUpdate);
            g_2$a_2$d setModifier = u2.g_2.a_2.c_4;
            p0_2.c(composer, columnModifier, setModifier);
            String titleText = title;
            if (titleText != null) {
                // Each branch of every optional element opens a group with its own key and closes
                // it with composer.D(), even when the branch emits nothing.
                composer.L(-393864677);
                h4_2 materialTypography = (h4_2) composer.g(j4_2.a);
                h4_2 appTypography = Typography.typography;
                // The title style copies field g of the typography read at j4_2.a, passing
                // r_2.d(19) and j3.o_2.p, with mask 16777209.
                f3.x2_2 titleStyle = f3.x2_2.a(materialTypography.g, 0L, r_2.d(19), j3.o_2.p, null, 0L, 0L, null, null,
                        16777209);
                // Field k of n1_2.a(composer) is used for both startPadding and endPadding. Fields
                // j and l fill the other two padding arguments.
                float startPadding = n1_2.a(composer).k;
                float endPadding = n1_2.a(composer).k;
                g4_2.b(titleText, b1_2.g(emptyModifier, startPadding, n1_2.a(composer).j, endPadding, n1_2.a(composer).l),
                        0L, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131068);
                composer.D();
            } else {
                composer.L(-393352123);
                u1_2.a(composer, r1_2.b(emptyModifier,
                        ((DimensionSet) composer.g(DimensionsDefaults.dimensions)).minHeight));
                composer.D();
            }
            i0.r_2 columnScope = i0.r_2.a;
            if (!(1.0F > 0.0)) {
                j0.a_2.a("invalid weight; must be greater than zero");
            }
            // The weight is 1.0F with false as its second argument. This is the only modifier in
            // this class that uses alignment.
            u1.j weightedModifier = b1_2.c(new o0_2(1.0F, false), this.alignment);
            k0_2 boxMeasurePolicy = i0.i_2.d(u1.d_2.a_2.a, false);
            int boxKeyHash = Long.hashCode(composer.w());
            x2_2 boxLocalMap = composer.A();
            u1.j boxModifier = u1.i_2.c(composer, weightedModifier);
            if (composer.t() == null) {
                a2.i_2.h();
                throw null;
            }
            composer.s();
            if (composer.n()) {
                composer.u(nodeConstructor);
            } else {
                composer.B();
            }
            p0_2.c(composer, boxMeasurePolicy, setMeasurePolicy);
            p0_2.c(composer, boxLocalMap, setLocalMap);
            p0_2.a(composer, boxKeyHash, setKeyHash);
            p0_2.b(composer, nodeUpdate);
            p0_2.c(composer, boxModifier, setModifier);
            // The inner column uses the same arrangement and alignment as the outer column but
            // carries no modifier of its own.
            i0.p_2 innerMeasurePolicy = i0.n_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int innerKeyHash = Long.hashCode(composer.w());
            x2_2 innerLocalMap = composer.A();
            u1.j innerModifier = u1.i_2.c(composer, emptyModifier);
            if (composer.t() == null) {
                a2.i_2.h();
                throw null;
            }
            composer.s();
            if (composer.n()) {
                composer.u(nodeConstructor);
            } else {
                composer.B();
            }
            p0_2.c(composer, innerMeasurePolicy, setMeasurePolicy);
            p0_2.c(composer, innerLocalMap, setLocalMap);
            p0_2.a(composer, innerKeyHash, setKeyHash);
            p0_2.b(composer, nodeUpdate);
            p0_2.c(composer, innerModifier, setModifier);
            // content receives the column scope and a fixed changed value of 6, regardless of the
            // changed value passed to this lambda.
            Integer contentChanged = 6;
            content.f(columnScope, composer, contentChanged);
            // The first J() closes the inner column and the second closes the weighted box. Only
            // after both are closed can the spacer and the row be emitted into the outer column.
            composer.J();
            composer.J();
            // The gap between the content box and the button row is DimensionSet.strokeWidth tall.
            u1_2.a(composer, r1_2.b(emptyModifier,
                    ((DimensionSet) composer.g(DimensionsDefaults.dimensions)).strokeWidth));
            // A single shape instance, built from p0.f_2.a(6), is shared by all three buttons.
            p0.e_2 buttonShape = p0.f_2.a(6);
            float horizontalPadding;
            // 12 is passed for both padding values around 0.0F, and 8 is passed after them. The
            // result is applied to r1_2.a.
            u1.j rowModifier = b1_2.h(r1_2.a, horizontalPadding = 12, 0.0F, horizontalPadding, 8, 2);
            i0.n1_2 rowMeasurePolicy = l1_2.a(i0.d_2.a, u1.d_2.a_2.k, composer, 48);
            int rowKeyHash = Long.hashCode(composer.w());
            x2_2 rowLocalMap = composer.A();
            u1.j rowNodeModifier = u1.i_2.c(composer, rowModifier);
            if (composer.t() == null) {
                a2.i_2.h();
                throw null;
            }
            composer.s();
            if (composer.n()) {
                composer.u(nodeConstructor);
            } else {
                composer.B();
            }
            p0_2.c(composer, rowMeasurePolicy, setMeasurePolicy);
            p0_2.c(composer, rowLocalMap, setLocalMap);
            p0_2.a(composer, rowKeyHash, setKeyHash);
            p0_2.b(composer, nodeUpdate);
            p0_2.c(composer, rowNodeModifier, setModifier);
            String labelText = label;
            ww.a_2 onLabelClick;
            // labelIcon is assigned to onLabelClick inside the condition, so the null check and
            // the click action read the same value.
            if (labelText != null && (onLabelClick = this.labelIcon) != null) {
                composer.L(1908455286);
                d1.k_2.c(onLabelClick, null, false, buttonShape, null, null,
                        o1.j.b(1556625834, new LabelText(labelText), composer), composer, 805306368, 502);
                composer.D();
            } else {
                composer.L(1908757040);
                composer.D();
            }
            if (!(1.0F > 0.0)) {
                j0.a_2.a("invalid weight; must be greater than zero");
            }
            // This weighted spacer (weight 1.0F, second argument true) sits between the label
            // button and the caption button.
            u1_2.a(composer, new o0_2(1.0F, true));
            String captionText = this.caption;
            ww.a_2 fallback = this.fallbackIcon;
            if (captionText != null) {
                composer.L(1908874592);
                ww.a_2 onCaptionClick = captionIcon;
                // When captionIcon is null, fallbackIcon is used. For example, with caption "More"
                // and no captionIcon, clicking the button runs fallbackIcon.
                d1.k_2.c(onCaptionClick == null ? fallback : onCaptionClick, null, false, buttonShape, null, null,
                        o1.j.b(-1437330079, new DualLambda(0, captionText), composer), composer, 805306368, 502);
                composer.D();
            } else {
                composer.L(1909197488);
                composer.D();
            }
            String descriptionText = this.description;
            if (descriptionText != null) {
                composer.L(1909281529);
                ww.a_2 onDescriptionClick = this.descriptionIcon;
                ww.a_2 descriptionAction = onDescriptionClick == null ? fallback : onDescriptionClick;
                o1.i_2 descriptionContent = o1.j.b(-1405770462, new CaptionText(descriptionText), composer);
                // Unlike the other two buttons, this call passes enabled and uses mask 498 instead
                // of 502.
                d1.k_2.c(descriptionAction, null, enabled, buttonShape, null, null, descriptionContent, composer,
                        805306368, 498);
                composer.D();
            } else {
                composer.L(1909632976);
                composer.D();
            }
            // Closes the button row and then the outer column, in reverse of the order in which
            // they were opened.
            composer.J();
            composer.J();
        } else {
            composer.v();
        }
        // Both paths return the same z_2.a value.
        return z_2.a;
    }
}
