package app.layout;

/** Where a popup goes along its anchor, in ordinal order as PopupPositionProvider reads it. */
public enum VerticalAlignment {
    TopOutside, BottomOutside, TopAligned, CenterAligned, BottomAligned
}
