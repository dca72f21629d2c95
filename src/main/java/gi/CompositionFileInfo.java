package gi;

/** Where a composition's file is: its name, the path of its folder and its storage id. */
public final class CompositionFileInfo {
    public final long id;
    public final String fileName;
    public final String parentPath;
    public final Long storageId;
    public final Long pathModifyTime;

    public CompositionFileInfo(long id, String fileName, String parentPath, Long storageId, Long pathModifyTime) {
        this.id = id;
        this.fileName = fileName;
        this.parentPath = parentPath;
        this.storageId = storageId;
        this.pathModifyTime = pathModifyTime;
    }
}
