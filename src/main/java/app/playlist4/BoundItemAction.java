/*
 * Binds one playlist to a one-argument action so it can be run later as a no-argument callback:
 * invoke passes the stored item to the action and returns Unit.
 */
package app.playlist4;

import base.Unit;
import functions.ContentInfo;
import functions.DrawFunction;
import model.Playlist;

public final class BoundItemAction implements ContentInfo {
    public final DrawFunction action;
    public final Playlist item;

    public BoundItemAction(DrawFunction action, Playlist item) {
        this.action = action;
        this.item = item;
    }

    @Override // functions.ContentInfo
    public final Object invoke() {
        this.action.invoke(this.item);
        return Unit.INSTANCE;
    }
}
