package sync;

/** A file that sync cannot handle without the user: what must be done (a FileActionState name) and where. */
public final class RequiredAction implements remotefiles.RemoteFileInfo {
    public final String filePath;
    public final String state;

    public RequiredAction(String filePath, String state) {
        this.filePath = filePath;
        this.state = state;
    }

    @Override
    public String getFilePath() {
        return filePath;
    }
}
