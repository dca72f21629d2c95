package app.gesture;

/** The scroll direction of a list (Compose foundation's Orientation under a tool-invented name). */
public enum Orientation {
    Vertical, Horizontal
}
