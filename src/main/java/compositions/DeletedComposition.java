package compositions;

/** A composition removed from the library: its file name and the folder path it was in. */
public final class DeletedComposition {
    public final long id;
    public final String name;
    public final String parentId;

    public DeletedComposition(long id, String name, String parentId) {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
    }
}
