/*
 * Moves one entry inside a playlist. The database order is changed first and the playlist is
 * marked as read. The same move is then queued as a MoveMemberTask on the repository's background
 * scheduler, so the media store copy is updated after the database.
 */
package app.playlist;

import completable.ActionTask;
import completable.GuardedTask;

import functions.FunctionConstants;

import jv.Action;

public final class MoveItemTask implements Action {

    public final PlaylistRepository repository;
    public final long playlistId;
    public final int fromPosition;
    public final int toPosition;

    public MoveItemTask(PlaylistRepository repository, long playlistId, int fromPosition, int toPosition) {
        this.repository = repository;
        this.playlistId = playlistId;
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
    }

    @Override
    public final void run() {
        PlaylistRepository repo = this.repository;
        long id = this.playlistId;
        int from = this.fromPosition;
        int to = this.toPosition;
        // The database move, the read mark and the scheduling all run under the repository lock,
        // as do other tasks that synchronize on the repository, such as UpdatePlaylistTask.
        synchronized (repo) {
            repo.database.dao.moveItem(from, to, id);
            repo.markAsRead(id);
            new GuardedTask(new ActionTask(new MoveMemberTask(repo, id, from, to)), FunctionConstants.ACCEPT_ALL).runOn(repo.backgroundScheduler).start();
        }
    }
}
