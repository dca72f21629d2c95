/*
 * A measure block that subcomposes primary and secondary content and measures both with zero
 * minimum size. It takes the largest width and height of each group and turns the pager's current
 * page and offset into a position across two pages. That position becomes a fraction between
 * minFraction and maxFraction, which interpolates the layout size from the primary size to the
 * secondary size. The sizes, position and both contents are handed to PagerMeasureBlock, which
 * places the children.
 */
package app.layout;

import nx.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;

import measure.MeasurableItem;
import measure.MeasuredItem;
import measure.SubcomposeScope;

public final class TabRowMeasurePolicy implements functions.BiFunctionCallback {

    public final pager.PagerState pagerState;
    public final float minFraction;
    public final float maxFraction;
    public final unit.Density density;
    public final composable.ComposableLambdaInstance primaryContent;
    public final composable.ComposableLambdaInstance secondaryContent;
    public final PaddingShape indicatorPosition;
    public final float startPadding;
    public final float endPadding;
    public final float topPadding;
    public final float bottomPadding;
    public final CoroutineScope coroutineScope;
    public final long constraints;
    public final float tabWidth;

    public TabRowMeasurePolicy(pager.PagerState pagerState, float minFraction, float maxFraction, unit.Density density, composable.ComposableLambdaInstance reader, composable.ComposableLambdaInstance snapshotting, PaddingShape paddingShape, float startPadding, float endPadding, float topPadding, float bottomPadding, CoroutineScope coroutineScope, long constraints, float tabWidth) {
        this.pagerState = pagerState;
        this.minFraction = minFraction;
        this.maxFraction = maxFraction;
        this.density = density;
        this.primaryContent = reader;
        this.secondaryContent = snapshotting;
        this.indicatorPosition = paddingShape;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.coroutineScope = coroutineScope;
        this.constraints = constraints;
        this.tabWidth = tabWidth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SubcomposeScope measure = (SubcomposeScope) obj;
        unit.Constraints constraints = (unit.Constraints) obj2;
        // Copies the incoming constraints with 0 in the minimum slots while keeping the max width
        // and max height, so children can measure smaller than the slot.
        long constraintsWithoutScrollableWidth = unit.Constraints.copy(0, unit.Constraints.maxWidth(constraints.value), 0, unit.Constraints.maxHeight(constraints.value), 1, constraints.value);
        composable.ComposableLambdaInstance primaryContent = this.primaryContent;
        // Mode 0 of ContentLambda runs primaryContent with a remembered
        // DeviceCapabilitiesProvider.
        ContentLambda primaryLambda = new ContentLambda(0, primaryContent);
        // The slot ids "primary" and "secondary" keep the two subcompositions apart; the primary
        // group is measured fully before the secondary one is composed.
        Iterable primaryMeasurables = measure.subcompose("primary", new composable.ComposableLambdaInstance(-1366808413, true, primaryLambda));
        ArrayList primaryPlaceables = new ArrayList<>(collections.Iterables.sizeOrDefault(primaryMeasurables));
        for (MeasurableItem measurable : (Iterable<MeasurableItem>) primaryMeasurables) {
            primaryPlaceables.add(measurable.measure(constraintsWithoutScrollableWidth));
        }

        Iterator iterator = primaryPlaceables.iterator();
        boolean hasNext = iterator.hasNext();
        // The largest width and the largest height are each found in a separate pass; for example,
        // widths 40, 90 and 60 give 90. With no placeables both stay null and become 0.
        Integer maxPrimaryHeight = null;
        Integer maxPrimaryWidth;
        if (!hasNext) {
            maxPrimaryWidth = null;
        } else {
            maxPrimaryWidth = ((MeasuredItem) iterator.next()).width;
            while (iterator.hasNext()) {
                Integer candidate = ((MeasuredItem) iterator.next()).width;
                if (((Comparable) maxPrimaryWidth).compareTo((Object) candidate) < 0) {
                    maxPrimaryWidth = candidate;
                }
            }
        }
        int primaryHeight = 0;
        int primaryWidth;
        if (maxPrimaryWidth != null) {
            primaryWidth = maxPrimaryWidth;
        } else {
            primaryWidth = 0;
        }
        Iterator heightIterator = primaryPlaceables.iterator();
        if (heightIterator.hasNext()) {
            maxPrimaryHeight = ((MeasuredItem) heightIterator.next()).height;
            while (heightIterator.hasNext()) {
                Integer candidate = ((MeasuredItem) heightIterator.next()).height;
                if (((Comparable) maxPrimaryHeight).compareTo((Object) candidate) < 0) {
                    maxPrimaryHeight = candidate;
                }
            }
        }
        if (maxPrimaryHeight != null) {
            primaryHeight = maxPrimaryHeight;
        }

        composable.ComposableLambdaInstance secondaryContent = this.secondaryContent;
        PrimaryContentLambda secondaryLambda = new PrimaryContentLambda(secondaryContent);
        Iterable secondaryMeasurables = measure.subcompose("secondary", new composable.ComposableLambdaInstance(-2010320171, true, secondaryLambda));
        ArrayList secondaryPlaceables = new ArrayList<>(collections.Iterables.sizeOrDefault(secondaryMeasurables));
        for (MeasurableItem measurable : (Iterable<MeasurableItem>) secondaryMeasurables) {
            secondaryPlaceables.add(measurable.measure(constraintsWithoutScrollableWidth));
        }
        // With no secondary placeables, the secondary size falls back to the primary size, so
        // interpolation keeps the primary size at every fraction and hasSecondary is false.
        boolean empty = secondaryPlaceables.isEmpty();
        boolean hasSecondary = !empty;
        int secondaryWidth;
        if (!empty) {
            Iterator it = secondaryPlaceables.iterator();
            if (!it.hasNext()) {
                diagnostics.Diagnostics.noSuchElement();
                return null;
            }
            secondaryWidth = ((MeasuredItem) it.next()).width;
            while (it.hasNext()) {
                int candidateWidth = ((MeasuredItem) it.next()).width;
                if (secondaryWidth < candidateWidth) {
                    secondaryWidth = candidateWidth;
                }
            }
        } else {
            secondaryWidth = primaryWidth;
        }

        int secondaryTotalHeight;
        if (!empty) {
            Iterator it = secondaryPlaceables.iterator();
            if (!it.hasNext()) {
                diagnostics.Diagnostics.noSuchElement();
                return null;
            }
            secondaryTotalHeight = ((MeasuredItem) it.next()).height;
            while (it.hasNext()) {
                int candidateHeight = ((MeasuredItem) it.next()).height;
                if (secondaryTotalHeight < candidateHeight) {
                    secondaryTotalHeight = candidateHeight;
                }
            }
        } else {
            secondaryTotalHeight = primaryHeight;
        }

        pager.PagerState pagerState = this.pagerState;
        int page = pagerState.getCurrentPage();
        float position = pagerState.getCurrentPageOffsetFraction();
        float fraction = 0.0F;
        // position across the two pages, kept within 0..1
        if (page != 0) {
            // Page 0 with offset 0.4 gives 0.4, and negative offsets give 0. On page 1, positive
            // offsets drop to 0 before adding 1, so an offset of -0.3 gives 0.7. Pages past 1 give
            // 0.
            if (page == 1) {
                if (position > 0.0F) {
                    position = 0.0F;
                }

                position += 1.0F;
            } else {
                position = 0.0F;
            }
        } else if (position < 0.0F) {
            position = 0.0F;
        }

        float maxFraction = this.maxFraction;
        float minFraction = this.minFraction;
        // Equal fractions leave fraction at 0 instead of dividing by zero. With min 0.2 and max
        // 0.8, position 0.5 gives 0.5 and position 0.1 clamps to 0.
        if (maxFraction != minFraction) {
            fraction = ranges.Ranges.coerceIn((position - minFraction) / (maxFraction - minFraction), 0.0F, 1.0F);
        }
        // Linear interpolation, then rounding: primary width 100, secondary width 300 and fraction
        // 0.25 give 150.
        int width = numbers.MathKt.roundToInt(interpolation.Lerp.lerp(primaryWidth, secondaryWidth, fraction));
        int height = numbers.MathKt.roundToInt(interpolation.Lerp.lerp(primaryHeight, secondaryTotalHeight, fraction));
        // The wider of the two widths goes to the placement block as fixedColumnWidth in dp,
        // together with the secondary width and the interpolated height in dp.
        int maxContainerWidth = Math.max(primaryWidth, secondaryWidth);
        unit.Density density = this.density;
        float fixedColumnWidth = density.toDp(maxContainerWidth);
        float secondaryWidthDp = density.toDp(secondaryWidth);
        float heightDp = density.toDp(height);
        PagerMeasureBlock placement = new PagerMeasureBlock((s2.w1_2) measure, this.indicatorPosition, width, height, this.startPadding, (m0.c_2) pagerState, this.endPadding, fixedColumnWidth, hasSecondary, heightDp, position, this.topPadding, this.bottomPadding, primaryContent, this.coroutineScope, secondaryWidthDp, this.constraints, this.tabWidth, secondaryContent, maxContainerWidth, (r3.a_2) constraints);
        // Reports the interpolated width and height as this layout's size with no alignment lines;
        // PagerMeasureBlock does the placing.
        return measure.layout(width, height, collections.Collections2.EMPTY_MAP, placement);
    }
}
