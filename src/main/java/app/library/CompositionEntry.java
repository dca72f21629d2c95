package app.library;

/** A row of the folder view: a subfolder (compositionId null) or a composition of the folder. */
public final class CompositionEntry {
    public final long folderId;
    public final Long compositionId;
    public final String name;

    public CompositionEntry(long folderId, Long compositionId, String name) {
        this.folderId = folderId;
        this.compositionId = compositionId;
        this.name = name;
    }
}
