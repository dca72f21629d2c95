package app.sync;

/** Kind 0: while sync is on, follows the list of unmet sync conditions; while off, emits nothing. */
public final class UpdateMapper implements jv.j {
    public final int kind;
    public final StreamController owner;

    public UpdateMapper(int kind, StreamController owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object apply(Object enabled) {
        if ((Boolean) enabled) {
            return owner.source.playbackEmitter().y(new ConfigMapper(kind, owner.config));
        }
        return sv.q_2.l;
    }
}
