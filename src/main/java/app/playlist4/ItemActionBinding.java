/*
 * Pairs an action with the playlist it acts on; calling invoke with no arguments runs the action
 * once on that playlist and yields Unit.
 */
package app.playlist4;

import base.Unit;
import functions.ContentInfo;
import functions.DrawFunction;
import model.Playlist;

public final class ItemActionBinding implements ContentInfo {
    public final DrawFunction action;
    public final Playlist item;

    public ItemActionBinding(DrawFunction action, Playlist item) {
        this.action = action;
        this.item = item;
    }

    @Override // functions.ContentInfo
    public final Object invoke() {
        this.action.invoke(this.item);
        return Unit.INSTANCE;
    }
}
