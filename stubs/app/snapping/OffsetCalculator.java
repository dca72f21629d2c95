// Stand-in for Compose foundation's SnapLayoutInfoProvider under the tool-invented name
// app.snapping.OffsetCalculator: computeOffset = calculateApproachOffset(velocity, decayOffset),
// computeTarget = calculateSnapOffset(velocity), the distance to the snap position.
package app.snapping;

public interface OffsetCalculator {
    float computeOffset(float velocity, float decayOffset);

    float computeTarget(float velocity);
}
