package app.gesture;

import app.player.PlayerItem;

/** A visible list item together with the orientation its list had when it was wrapped. */
public final class ItemWrapper {
    public final PlayerItem item;
    public final Orientation orientation;

    public ItemWrapper(PlayerItem item, Orientation orientation) {
        this.item = item;
        this.orientation = orientation;
    }
}
