/*
 * Routes component events coming from the playlist list. A ComponentHolder carries a ListPosition;
 * if its index is not negative, a coroutine is launched in the captured scope to scroll the
 * PlaylistStore to that position. A PlaylistApiEvent is passed to the captured handler, and any
 * other event is ignored.
 */
package app.playlist4;

import base.Unit;
import app.component.ComponentHolder;
import coroutines.CoroutineBuilders;
import nx.CoroutineScope;
import app.components.ComponentApi;
import functions.DrawFunction;
import lazy.PlaylistStore;
import position.ListPosition;
import scrolling.ScrollToPositionAction;

public final class PlaylistEventHandler implements DrawFunction {
    public final PlaylistStore store;
    public final CoroutineScope scope;
    public final DrawFunction handler;

    public PlaylistEventHandler(PlaylistStore store, CoroutineScope scope, DrawFunction handler) {
        this.store = store;
        this.scope = scope;
        this.handler = handler;
    }

    @Override // functions.DrawFunction
    public final Object invoke(Object obj) {
        ComponentApi it = (ComponentApi) obj;
        if (it instanceof ComponentHolder) {
            ListPosition listPosition = ((ComponentHolder) it).dependency;
            // An index of -1 or below is dropped, so no scroll coroutine is started for it.
            if (listPosition.index >= 0) {
                CoroutineBuilders.launch(this.scope, null, null, new ScrollToPositionAction(this.store, listPosition, null), 3);
            }
        } else if (it instanceof PlaylistApiEvent) {
            this.handler.invoke(it);
        }
        return Unit.INSTANCE;
    }
}
