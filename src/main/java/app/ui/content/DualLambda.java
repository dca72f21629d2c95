/*
 * Holds one of two lambda bodies, picked by the kind passed to the constructor, with id holding
 * the single input each body needs. Kind 0 expects id to be a String and draws it as label text.
 * Any other kind expects id to be an e4_2 and acts as a measure lambda: it turns the size packed
 * in that value, together with the incoming constraints, into one child measurement and a layout
 * of the child's size.
 */
package app.ui.content;

import d1.g4_2;
import d1.h4_2;
import d1.j4_2;

import i0.o1_2;

import iw.z_2;

import jw.y_2;

import layout.PlaceableLambda;

import s2.g1_2;
import s2.j0_2;
import s2.m0_2;

import ui.theme.Typography;

import v2.e4_2;

import ww.q_2;

public final class DualLambda implements q_2 {
    /**
     * Chooses the body in f. Only 0 is tested, so every other value takes the measure path.
     */
    public final int $id;
    /**
     * Holds a String for kind 0 and an e4_2 for every other kind. It is cast without a check, so a
     * mismatched pair fails with a ClassCastException.
     */
    public final Object id;

    public DualLambda(int kind, Object obj) {
        this.$id = kind;
        this.id = obj;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.$id) {
            case 0:
                {
                    // Button label text
                    String text = (String) this.id;
                    o1_2 rowScope = (o1_2) obj;
                    g1.q_2 composer = (g1.q_2) obj2;
                    int changed = (Integer) obj3;
                    if (composer.C(changed & 1, (changed & 0x11) != 16)) {
                        g4_2.b(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                                Typography.labelStyle((h4_2) composer.g(j4_2.a)), composer, 0, 0, 131070);
                    } else {
                        composer.v();
                    }
                    return z_2.a;
                }
            default:
                {
                    // Measures with the packed size (at least 1x1) unless the constraints fix a dimension
                    e4_2 sizeSource = (e4_2) this.id;
                    m0_2 measureScope = (m0_2) obj;
                    j0_2 measurable = (j0_2) obj2;
                    r3.a_2 constraintsBox = (r3.a_2) obj3;
                    // sizeSource.a() packs the width into its high 32 bits and the height into its
                    // low 32 bits. For a packed value of (200L << 32) | 0, width is 200 and
                    // packedHeight is 0, so height keeps its floor of 1.
                    int width = (int) (sizeSource.a() >> 32);
                    int height = 1;
                    if (width < 1) {
                        width = 1;
                    }
                    int packedHeight = (int) (sizeSource.a() & 0xffffffffL);
                    if (packedHeight >= 1) {
                        height = packedHeight;
                    }
                    long constraints = constraintsBox.a;
                    // When r3.a_2.d(constraints) holds, the packed width is dropped and replaced
                    // by r3.a_2.h(constraints). Likewise, when r3.a_2.c(constraints) holds, the
                    // height is replaced by r3.a_2.g(constraints).
                    if (r3.a_2.d(constraints)) {
                        width = r3.a_2.h(constraints);
                    }
                    // Both dimensions are capped at 16777215 before new constraints are built. For
                    // example, a width of 20000000 becomes 16777215, and maxHeight keeps the cap
                    // whenever height exceeds it.
                    int maxHeight = 16777215;
                    if (width > 16777215) {
                        width = 16777215;
                    }
                    if (r3.a_2.c(constraints)) {
                        height = r3.a_2.g(constraints);
                    }
                    if (height <= 16777215) {
                        maxHeight = height;
                    }
                    int minWidth = r3.a_2.j(constraints);
                    // Each minimum is lowered to its maximum so that the constraints passed to
                    // r3.b_2.a never have min above max. For example, a min width of 300 with
                    // width 200 becomes 200.
                    int clampedMinWidth = minWidth > width ? width : minWidth;
                    int minHeight = r3.a_2.i(constraints);
                    g1_2 placeable = measurable.H(r3.b_2.a(clampedMinWidth, width,
                            minHeight > maxHeight ? maxHeight : minHeight, maxHeight));
                    int placeableWidth = placeable.l;
                    int placeableHeight = placeable.m;
                    // The layout is reported at the measured placeable's own size rather than at
                    // the computed maxima. PlaceableLambda kind 1 receives the placeable for the
                    // placement step.
                    PlaceableLambda placement = new PlaceableLambda(1, placeable);
                    return measureScope.S(placeableWidth, placeableHeight, y_2.l, placement);
                }
        }
    }
}
