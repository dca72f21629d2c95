// Stand-in for Compose foundation's DraggableAnchors (MapDraggableAnchors) under the tool-invented name
// app.gesture.AnchorFinder: anchors and their positions; closestAnchor picks the nearest one, either way
// or only upwards (position >= offset) / downwards (position <= offset); null when there is none.
package app.gesture;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AnchorFinder<T> {
    private final Map<T, Float> anchors;

    public AnchorFinder(Map<T, Float> anchors) {
        this.anchors = new LinkedHashMap<>(anchors);
    }

    public float positionOf(T value) {
        Float position = anchors.get(value);
        return position != null ? position : Float.NaN;
    }

    public T closestAnchor(float position) {
        T closest = null;
        float best = Float.POSITIVE_INFINITY;
        for (Map.Entry<T, Float> e : anchors.entrySet()) {
            float distance = Math.abs(position - e.getValue());
            if (closest == null || distance < best) {
                closest = e.getKey();
                best = distance;
            }
        }
        return closest;
    }

    public T closestAnchor(float position, boolean searchUpwards) {
        T closest = null;
        float best = Float.POSITIVE_INFINITY;
        for (Map.Entry<T, Float> e : anchors.entrySet()) {
            float delta = searchUpwards ? e.getValue() - position : position - e.getValue();
            if (delta < 0) {
                delta = Float.POSITIVE_INFINITY;
            }
            if (closest == null || delta < best) {
                closest = e.getKey();
                best = delta;
            }
        }
        return closest;
    }
}
