package slider;

/** The edge a slidable screen is dragged away from. */
public enum SlidePosition {
    LEFT, RIGHT
}
