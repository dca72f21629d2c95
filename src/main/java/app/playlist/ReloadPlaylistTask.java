package app.playlist;

import completable.ActionTask;
import completable.GuardedTask;

import db.DeletePlaylistEntry;
import db.PlaylistDatabase;

import functions.FunctionConstants;

import model.PlaylistEntry;

import jv.Action;

public final class ReloadPlaylistTask implements Action {

    public final PlaylistRepository repository;
    public final PlaylistEntry entry;
    public final long playlistId;

    public ReloadPlaylistTask(long playlistId, PlaylistRepository repository, PlaylistEntry entry) {
        this.repository = repository;
        this.entry = entry;
        this.playlistId = playlistId;
    }

    @Override
    public final void run() {
        PlaylistRepository repo = this.repository;
        PlaylistDatabase database = repo.database;
        PlaylistEntry entry = this.entry;
        long id = this.playlistId;
        // The delete runs in a transaction and returns the entry's former position. That position
        // is kept with the entry and the playlist id before the transaction ends, so a Restore
        // tapped as soon as the list shows the entry gone finds them.
        database.transactionRunner.callInTransaction(() -> {
            int position = new DeletePlaylistEntry(database, entry.id, id).call();
            repo.currentPlaylist = entry;
            repo.playlistId = id;
            repo.position = position;
            return position;
        });
        repo.markAsRead(id);
        // The media store removal runs on the background scheduler, and the local delete does not
        // wait for it.
        new GuardedTask(new ActionTask(new RemoveMemberTask(id, repo, entry)), FunctionConstants.ACCEPT_ALL).runOn(repo.backgroundScheduler).start();
    }
}
