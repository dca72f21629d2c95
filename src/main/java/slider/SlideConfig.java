package slider;

/** Options of a slidable screen. */
public final class SlideConfig {
    public SlidePosition position = SlidePosition.LEFT;
    /** Fraction of the width past which a released drag closes the screen. */
    public float distanceThreshold = 0.25f;
}
