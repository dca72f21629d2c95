/*
 * Receives the list of songs from an adding step (in refresh2, the list AddSongsTask returns) and
 * starts an InsertMembersTask for it on the repository's backgroundScheduler, using the playlist
 * id and position fixed at construction.
 */
package app.playlist;

import java.util.List;

import jv.g_2;

public final class PlaylistSongsConsumer
implements g_2 {
    public final PlaylistRepository repository;
    public final long playlistId;
    public final int position;

    public PlaylistSongsConsumer(PlaylistRepository playlistRepository, long l, int n2) {
        this.repository = playlistRepository;
        this.playlistId = l;
        this.position = n2;
    }

    @Override
    public final void accept(Object object) {
        List list = (List) object;
        PlaylistRepository playlistRepository = this.repository;
        InsertMembersTask insertMembersTask = new InsertMembersTask(playlistRepository, this.playlistId, list, this.position);
        ov.j completable = new ov.j(insertMembersTask);
        // The value returned by l() is not kept.
        new ov.q_2(completable, lv.a_2.f).o(playlistRepository.backgroundScheduler).l();
    }
}
