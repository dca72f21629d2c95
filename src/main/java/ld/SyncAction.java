package ld;

/** What the sync does to a file (the task kinds of package tasks). */
public enum SyncAction {
    UPLOAD, DOWNLOAD, DELETE_LOCAL, DELETE_REMOTE, MOVE_LOCAL, MOVE_REMOTE
}
