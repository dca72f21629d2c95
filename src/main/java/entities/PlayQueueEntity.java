package entities;

/** A row of the play_queue table: the composition (audioId) and its place in play and shuffled order. */
public final class PlayQueueEntity {
    public final long id;
    public final long audioId;
    public final long position;
    public final long shuffledPosition;

    public PlayQueueEntity(long id, long audioId, long position, long shuffledPosition) {
        this.id = id;
        this.audioId = audioId;
        this.position = position;
        this.shuffledPosition = shuffledPosition;
    }
}
