/*
 * Composable body for one pager surface. It emits a layout node whose layer scale comes from
 * PageScaleLayerBlock, and inside it calls op.v_2.b with a width-limited, alpha-layered modifier,
 * a rounded shape and pageContent wrapped in PagerOuterContent. The transform origin and both
 * layer blocks are cached in the composer and rebuilt only when their keys change, while the
 * surface fraction is recomputed from animatable on every run.
 */
package app.layout;

import androidx.compose.ui.node.d_2$a;

import b2.p0_2;
import b2.p1_2;
import b2.p2_2;
import b2.q2_2;

import g1.q_2$a_2$a;
import g1.x2_2;

import i0.r1_2;

import s2.k0_2;

public final class PagerPageContent implements ww.p_2 {
    public final HorizontalAlignment orientation;
    public final VerticalAlignment snapMode;
    public final r3.o_2 layoutDirection;
    public final x.c_2 animatable;
    /**
     * Holds layoutPager's userScrollEnabled; it picks between the clamped linear curve and the
     * quadratic curve.
     */
    public final boolean visible;
    /**
     * Holds layoutPager's elevation argument; used for the shape's corner size and as the second
     * argument of op.v_2.b.
     */
    public final float cornerRadius;
    public final u1.j modifier;
    public final float maxWidth;
    /**
     * Holds layoutPager's contentColor.
     */
    public final long containerColor;
    public final o1.i_2 pageContent;

    public PagerPageContent(HorizontalAlignment orientation, VerticalAlignment snapMode, r3.o_2 layoutDirection, x.c_2 animatable,
            boolean visible, float cornerRadius, u1.j modifier, float maxWidth, long containerColor,
            o1.i_2 pageContent) {
        this.orientation = orientation;
        this.snapMode = snapMode;
        this.layoutDirection = layoutDirection;
        this.animatable = animatable;
        this.visible = visible;
        this.cornerRadius = cornerRadius;
        this.modifier = modifier;
        this.maxWidth = maxWidth;
        this.containerColor = containerColor;
        this.pageContent = pageContent;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        g1.q_2 composer = (g1.q_2) obj;
        int iIntValue = (Integer) obj2;
        if (composer.C(iIntValue & 1, (iIntValue & 3) != 2)) {
            // Orientation, snapMode and a constant false are keys alongside layoutDirection, but
            // only layoutDirection affects the origin.
            boolean zChanged = composer.j(this.orientation.ordinal()) | composer.j(this.snapMode.ordinal());
            r3.o_2 layoutDirection = this.layoutDirection;
            boolean zChanged2 = zChanged | composer.j(layoutDirection.ordinal()) | composer.d(false);
            Object objRememberedValue = composer.h();
            q_2$a_2$a empty = g1.q_2.a_2.a;
            if (zChanged2 || objRememberedValue == empty) {
                // x is 1.0 for Ltr and 0.0 for any other direction, and y is always 1.0: Ltr gives
                // (1, 1), Rtl gives (0, 1).
                long origin = q2_2.a(layoutDirection == r3.o_2.Ltr ? 1.0F : 0.0F, 1.0F);
                objRememberedValue = new p2_2(origin);
                composer.E(objRememberedValue);
            }
            long transformOrigin = ((p2_2) objRememberedValue).a;
            x.c_2 animatable = this.animatable;
            boolean zChanged3 = composer.m(animatable);
            boolean z = this.visible;
            // Rebuilt when animatable, visible or the origin changes, so a direction change also
            // produces a new scale block.
            boolean scaleChanged = zChanged3 | composer.d(z) | composer.k(transformOrigin);
            Object scaleBlock = composer.h();
            if (scaleChanged || scaleBlock == empty) {
                scaleBlock = new PageScaleLayerBlock(animatable, z, transformOrigin);
                composer.E(scaleBlock);
            }
            ww.l_2 pageScaleLayerBlock = (ww.l_2) scaleBlock;
            u1.j layerModifier = p1_2.a(u1.j.a_2.l, pageScaleLayerBlock);
            k0_2 measurePolicy = i0.i_2.d(u1.d_2.a_2.a, false);
            int iHashCode = Long.hashCode(composer.w());
            x2_2 localMap = composer.A();
            u1.j materializedModifier = u1.i_2.c(composer, layerModifier);
            d_2$a createNode = u2.g_2.a_2.b_5;
            // A null t() stops emission: a2.i_2.h() runs, then throw null raises a
            // NullPointerException.
            if (composer.t() == null) {
                a2.i_2.h();
                throw null;
            }
            composer.s();
            if (composer.n()) {
                composer.u(createNode);
            } else {
                composer.B();
            }
            // These writes sit between s() and J(), so they configure the node that the surface
            // below is emitted into.
            p0_2.c(composer, measurePolicy, u2.g_2.a_2.e_4);
            p0_2.c(composer, localMap, u2.g_2.a_2.d_4);
            p0_2.a(composer, iHashCode, u2.g_2.a_2.f);
            p0_2.b(composer, u2.g_2.a_2.g);
            p0_2.c(composer, materializedModifier, u2.g_2.a_2.c_4);
            float fFloatValue = ((Number) animatable.d()).floatValue();
            // Example: value 0.6 gives 0.8 × 0.2 = 0.16 when visible and 0.36 × 0.2 = 0.072
            // otherwise; it is computed during composition, so it updates only when this body
            // re-runs.
            float surfaceFraction = (z ? cx.h_2.c(fFloatValue / 0.75F, 0.0F, 1.0F) : fFloatValue * fFloatValue) * 0.2F;
            // maxWidth is the bounds width minus twice borderWidth, as computed in layoutPager.
            u1.j sizedModifier = r1_2.k(this.modifier, Float.NaN, this.maxWidth);
            boolean zChanged4 = composer.m(animatable) | composer.d(z);
            Object objRememberedValue2 = composer.h();
            if (zChanged4 || objRememberedValue2 == empty) {
                objRememberedValue2 = new PageAlphaLayerBlock(animatable, z);
                composer.E(objRememberedValue2);
            }
            u1.j alphaModifier = p1_2.a(sizedModifier, (ww.l_2) objRememberedValue2);
            float radius = this.cornerRadius;
            p0.e_2 shape = p0.f_2.a(radius);
            o1.i_2 surfaceContent = o1.j.b(-810237051, new PagerOuterContent(this.pageContent), composer);
            op.v_2.b(surfaceFraction, radius, alphaModifier, shape, this.containerColor, 0L, 0.0F, 0, surfaceContent,
                    composer, 100663302);
            // Closes the node opened by s(), after the surface has been emitted as its content.
            composer.J();
        } else {
            composer.v();
        }
        return iw.z_2.a;
    }
}
