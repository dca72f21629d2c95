/*
 * A measure policy that ignores its children and lays out at the width and height taken from the
 * constraints, with no alignment lines. One shared instance serves all users.
 */
package app.graphics;

import collections.Collections2;
import layout.Measurable;
import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;
import units.Constraints;

import java.util.List;

public final class ImageMeasurePolicy implements MeasurePolicy {
    public static final ImageMeasurePolicy instance = new ImageMeasurePolicy();

    @Override
    public final MeasureResult measure(MeasureScope scope, List<? extends Measurable> list, long constraints) {
        return scope.layout(Constraints.widthOf(constraints), Constraints.heightOf(constraints), Collections2.EMPTY_MAP, new PlacementBlock(0));
    }
}
