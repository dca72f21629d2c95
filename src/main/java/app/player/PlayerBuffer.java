package app.player;

import app.gesture.Orientation;

/** The laid-out state of a scrolling list: its visible items, orientation and packed viewport size. */
public interface PlayerBuffer {
    Iterable<PlayerItem> getVisibleItems();

    Orientation getOrientation();

    /** Width in the low 32 bits, height in the high 32 bits. */
    long getViewportSize();
}
