package app.sync;

/** Merged predicate (kind 0: the flag is set). */
public final class ConnectorFilter implements jv.k_2<Boolean> {
    public final int kind;

    public ConnectorFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Boolean value) {
        return value;
    }
}
