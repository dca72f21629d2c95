package app.layout;

/** Where a popup goes across its anchor, in ordinal order as PopupPositionProvider reads it. */
public enum HorizontalAlignment {
    StartOutside, EndOutside, StartAligned, CenterAligned, EndAligned
}
