package app.sync;

/** Kind 0: after a storage's catalog is read again, asks for a restart. */
public final class FetchCompletionAction implements jv.a_2 {
    public final int kind;
    public final CatalogRepository owner;

    public FetchCompletionAction(int kind, CatalogRepository owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        StreamController.restartIfNeeded(owner.streamController, false, 4);
    }
}
