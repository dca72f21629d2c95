package sync;

/** A file that sync cannot handle without the user: what must be done (a FileActionState name) and where. */
public final class RequiredAction implements remotefiles.RemoteFileInfo {
    public final String filePath;
    public final String state;
    /** The blocked sync task that waits for the action. */
    public final long taskId;

    public RequiredAction(String filePath, String state, long taskId) {
        this.filePath = filePath;
        this.state = state;
        this.taskId = taskId;
    }

    @Override
    public String getFilePath() {
        return filePath;
    }
}
