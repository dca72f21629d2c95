package remotefiles;

/** A synced file the user is asked to act on (move, allow editing, allow deleting). */
public interface RemoteFileInfo {
    String getFilePath();
}
