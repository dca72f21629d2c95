/*
 * Chooses where an anchored drag should settle and returns the signed distance from the current
 * offset to that anchor. computeOffset always returns 0.
 */
package app.gesture;

import app.db.Checks;
import app.db.Diagnostics;
import functions.DrawFunction;
import app.snapping.OffsetCalculator;
import app.sync.ThresholdProvider;

public final class TargetOffsetCalculator implements OffsetCalculator {
    public final DrawFunction<Float, Float> distanceFn;
    public final ThresholdProvider threshold;
    public final AnchorState<Object> stateHolder;

    public TargetOffsetCalculator(AnchorState stateHolder, DrawFunction drawFunction, ThresholdProvider threshold) {
        this.stateHolder = stateHolder;
        this.distanceFn = drawFunction;
        this.threshold = threshold;
    }

    @Override
    public float computeOffset(float f, float f2) {
        return 0.0f;
    }

    @Override
    public float computeTarget(float f) {
        AnchorState<Object> anchorState = stateHolder;
        // A NaN offset skips anchor selection, reports an error and returns 0.
        float c = anchorState.getOffset();
        AnchorFinder<Object> a = anchorState.getAnchors();
        if (!Float.isNaN(c)) {
            Object d;
            boolean hasVelocity = Math.abs(f) > 0.0f;
            boolean isForward = hasVelocity && f > 0.0f;
            // With zero velocity the nearest anchor wins. A velocity at or above the threshold
            // picks the nearest anchor in the direction of motion.
            if (!hasVelocity) {
                d = a.closestAnchor(c);
            } else if (Math.abs(f) >= Math.abs(((Number) threshold.get()).floatValue())) {
                d = a.closestAnchor(c, isForward);
            } else {
                // A slow fling compares the distance already travelled with distanceFn of the gap
                // between the two neighbouring anchors. For example, with positions 0 and 100,
                // offset 30, forward motion and distanceFn returning 50, the distance is 30 < 50,
                // so snapped is chosen and the result is -30.
                Object snapped = a.closestAnchor(c, false);
                float position = a.positionOf(snapped);
                Object alternative = a.closestAnchor(c, true);
                float altPosition = a.positionOf(alternative);
                Float gap = Math.abs(position - altPosition);
                float res = Math.abs(((Number) distanceFn.invoke(gap)).floatValue());
                float diff = isForward ? position : altPosition;
                diff = Math.abs(diff - c);
                boolean isExceeded = diff >= res;
                if (isExceeded == true) {
                    d = isForward == true ? alternative : snapped;
                } else {
                    if (isExceeded == false) {
                        if (isForward == false) {
                            d = alternative;
                        } else {
                            d = snapped;
                        }
                    } else {
                        Diagnostics.reportCycle();
                        return 0.0f;
                    }
                }
            }
            // A positive result means the chosen anchor lies above the current offset.
            return anchorState.getAnchors().positionOf(d) - c;
        }
        Object obj5 = "The offset provided to computeTarget must not be NaN.";
        Checks.reportError((String) obj5);
        return 0.0f;
    }
}
