package app.gesture;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

/** The snap of an anchored drag: a slow fling snaps by position, a fast one goes on in its direction. */
public class TargetOffsetCalculatorTest {

    private static float snap(float offset, float velocity) {
        Map<String, Float> anchors = new LinkedHashMap<>();
        anchors.put("closed", 0f);
        anchors.put("open", 100f);
        AnchorState<String> state = new AnchorState<>(new AnchorFinder<>(anchors), offset);
        // half the distance between the anchors; flings at 1000 px/s or more count as fast
        functions.DrawFunction<Float, Float> half = new functions.DrawFunction<Float, Float>() {
            @Override
            public Float invoke(Float distance) {
                return distance * 0.5f;
            }
        };
        app.sync.ThresholdProvider<Float> fast = () -> 1000f;
        return new TargetOffsetCalculator(state, half, fast).computeTarget(velocity);
    }

    @Test
    public void slowFlingSnapsToTheAnchorOnItsSideOfTheThreshold() {
        assertEquals(-30f, snap(30f, 200f), 0f);
        assertEquals(40f, snap(60f, 200f), 0f);
        assertEquals(40f, snap(60f, -200f), 0f);
        assertEquals(-40f, snap(40f, -200f), 0f);
    }

    @Test
    public void fastFlingGoesOnInItsDirection() {
        assertEquals(70f, snap(30f, 2000f), 0f);
        assertEquals(-60f, snap(60f, -2000f), 0f);
        assertEquals(-30f, snap(30f, 0f), 0f);
    }
}
