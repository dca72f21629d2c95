package actions;

/** What the user can do about a disabled storage; ResolveActionFunction acts by this order. */
public enum StorageAction {
    SIGN_IN, OPEN_REMOTE_STORAGE, LOOK_FOR_APP_UPDATE, OPEN_STORAGE_MANAGER
}
