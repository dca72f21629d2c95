package syncstate;

/** The file sync's state as the cloud storages screen shows it. */
public enum FileSyncState {
    IDLE, WAITING_FOR_CONDITIONS, RUNNING, ERROR
}
