package app.gesture;

/** The scroll direction of a list. */
public enum Orientation {
    VERTICAL, HORIZONTAL
}
