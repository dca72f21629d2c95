/*
 * Function that takes a playlist's current entry count and builds the source that adds
 * compositions to that playlist. It creates an AddSongsTask with the compositions, the playlist
 * id, the count and the duplicate-check and notify flags, and runs it on the repository's UI
 * scheduler. That source is wrapped in a ConsumingSource with a PlaylistSongsConsumer, which gets
 * the same id and count.
 */
package app.playlist;

import java.util.List;

import model.Playlist;

import jv.Function;

import single.CallableSource;
import single.ConsumingSource;
import single.ResultSource;

public final class PlaylistFlowBuilder implements Function {

    public final PlaylistRepository repository;
    public final List compositions;
    public final Playlist playlist;
    public final boolean checkDuplicates;
    public final boolean notifyAdded;

    public PlaylistFlowBuilder(PlaylistRepository repository, List compositions, Playlist playlist, boolean checkDuplicates, boolean notifyAdded) {
        this.repository = repository;
        this.compositions = compositions;
        this.playlist = playlist;
        this.checkDuplicates = checkDuplicates;
        this.notifyAdded = notifyAdded;
    }

    @Override
    public final Object apply(Object obj) {
        Integer count = (Integer) obj;
        long id = this.playlist.id;
        int intValue = count;
        PlaylistRepository repo = this.repository;
        AddSongsTask task = new AddSongsTask(repo, this.compositions, id, intValue, this.checkDuplicates, this.notifyAdded);
        ResultSource source = new CallableSource<>(task).runOn(repo.uiScheduler);
        PlaylistSongsConsumer consumer = new PlaylistSongsConsumer(repo, id, intValue);
        return new ConsumingSource<>(source, consumer);
    }
}
