package app.remotestorage.status;

/**
 * Why sync with a storage is stopped; stored in remote_storages.disableReason as codes 1 to 5
 * (app.mapping.EnumMapper). A storage without a reason is enabled.
 */
public enum DisableReason {
    MANUAL,
    LOGOUT,
    REMOTE_VERSION_IS_TOO_HIGH,
    REMOTE_SPACE_IS_FULL,
    LOCAL_SPACE_IS_FULL
}
