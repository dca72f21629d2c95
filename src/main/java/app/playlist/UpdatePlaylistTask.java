/*
 * Changes a playlist's sort order. Before setting the new order and marking the playlist as read,
 * it keeps the previous order and its playlist id in repository fields.
 */
package app.playlist;

import order.OrderScreen;

import jv.Action;

public final class UpdatePlaylistTask implements Action {

    public final PlaylistRepository repository;
    public final long playlistId;
    public final OrderScreen order;
    public final boolean descending;

    public UpdatePlaylistTask(PlaylistRepository repository, long playlistId, OrderScreen order, boolean descending) {
        this.repository = repository;
        this.playlistId = playlistId;
        this.order = order;
        this.descending = descending;
    }

    @Override
    public final void run() {
        PlaylistRepository repo = this.repository;
        long id = this.playlistId;
        OrderScreen order = this.order;
        boolean descending = this.descending;
        // The saved order, its id and the new order are written under the repository lock, so code
        // that synchronizes on the repository always finds the saved pair matching the playlist
        // whose order was changed.
        synchronized (repo) {
            repo.savedOrder = repo.database.dao.getPlaylistOrder(id);
            repo.savedOrderPlaylistId = id;
            repo.database.setOrder(id, order, descending);
            repo.markAsRead(id);
        }
    }
}
