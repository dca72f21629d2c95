/*
 * Placement callback for the pager. It obtains measurables from layoutScope.E0 under the key
 * "pager" for a PagerSnapContent body, measures each at itemWidth via H, resizes the PaddingShape
 * from the page size and a density-scaled radius, then places every result at (0, 0) with an r1_2
 * built from that shape. Most fields only pass through to the snap content, which receives the
 * pager state, scope, styling and both lambdas.
 */
package app.layout;

import d1.r1_2;

import java.util.ArrayList;

import nx.e0_2;

import s2.g1_2;
import s2.j0_2;
import s2.w1_2;

public final class PagerMeasureBlock implements ww.l_2 {

    public final w1_2 layoutScope;
    public final PaddingShape paddingShape;
    public final int pageWidth;
    public final int pageHeight;
    public final float cornerRadius;
    public final m0.c_2 pagerState;
    public final float snapPositionalThreshold;
    public final float contentPadding;
    public final boolean userScrollEnabled;
    public final float flingThreshold;
    public final float dampingFactor;
    public final float stiffness;
    public final float overscrollEffect;
    public final o1.i_2 content;
    public final e0_2 coroutineScope;
    public final float borderWidth;
    public final long containerColor;
    public final float elevation;
    public final o1.i_2 overlay;
    /**
     * Exact width for every child, used as both the minimum and the maximum.
     */
    public final int itemWidth;
    public final r3.a_2 constraints;

    public PagerMeasureBlock(
        w1_2 layoutScope,
        PaddingShape paddingShape,
        int pageWidth,
        int pageHeight,
        float cornerRadius,
        m0.c_2 pagerState,
        float snapPositionalThreshold,
        float contentPadding,
        boolean userScrollEnabled,
        float flingThreshold,
        float dampingFactor,
        float stiffness,
        float overscrollEffect,
        o1.i_2 content,
        e0_2 coroutineScope,
        float borderWidth,
        long containerColor,
        float elevation,
        o1.i_2 overlay,
        int itemWidth,
        r3.a_2 constraints
    ) {
        this.layoutScope = layoutScope;
        this.paddingShape = paddingShape;
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        this.cornerRadius = cornerRadius;
        this.pagerState = pagerState;
        this.snapPositionalThreshold = snapPositionalThreshold;
        this.contentPadding = contentPadding;
        this.userScrollEnabled = userScrollEnabled;
        this.flingThreshold = flingThreshold;
        this.dampingFactor = dampingFactor;
        this.stiffness = stiffness;
        this.overscrollEffect = overscrollEffect;
        this.content = content;
        this.coroutineScope = coroutineScope;
        this.borderWidth = borderWidth;
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.overlay = overlay;
        this.itemWidth = itemWidth;
        this.constraints = constraints;
    }

    @Override
    public final Object b(Object placementScope) {
        g1_2.a_2 scope = (g1_2.a_2) placementScope;
        PagerSnapContent snapContent = new PagerSnapContent(
            pagerState,
            snapPositionalThreshold,
            contentPadding,
            userScrollEnabled,
            flingThreshold,
            dampingFactor,
            stiffness,
            overscrollEffect,
            content,
            coroutineScope,
            borderWidth,
            containerColor,
            elevation,
            overlay
        );
        // A new snap content is wrapped on each pass, so it always carries the current field
        // values.
        o1.i_2 pagerContent = new o1.i_2(-231032247, true, snapContent);
        Iterable iterable = layoutScope.E0("pager", pagerContent);
        // ArrayList(int) only sets capacity, so the list starts empty and the loop below adds one
        // placeable per measurable.
        ArrayList list = new ArrayList<>(jw.p_2.m(iterable));

        // Every page is measured with a fixed width and the incoming maximum height
        for (Object item : iterable) {
            int maxHeight = r3.a_2.g(constraints.a);
            int width = itemWidth;
            // Example: itemWidth 300 and an incoming max height of 800 give constraints with width
            // exactly 300 and height from 0 to 800.
            list.add(((j0_2) item).H(r3.b_2.a(width, width, 0, maxHeight)));
        }

        float shapeWidth = pageWidth;
        float shapeHeight = this.pageHeight;
        // Example: cornerRadius 8 at density 2.5 gives a radius of 20.
        float shapeRadius = scope.getDensity() * cornerRadius;
        PaddingShape shape = this.paddingShape;
        // The shape is mutated in place: width goes to offsetX, height to offsetY and the scaled
        // radius to size, so anything holding this instance sees the new values.
        shape.offsetX = shapeWidth;
        shape.offsetY = shapeHeight;
        shape.size = shapeRadius;

        int size = list.size();
        // Children are placed in measurement order, all at (0, 0), so they overlap one another.
        for (int index = 0; index < size; index++) {
            g1_2.a_2.B(
                scope,
                (g1_2) list.get(index),
                0,
                0,
                new r1_2(2, shape),
                4
            );
        }

        return iw.z_2.a;
    }
}
