/*
 * Pairs a storage's account info with its disabled state. getInfo, getStatus and getType read
 * these two fields, and getType takes the type from the info.
 */
package models;

import app.storage.StorageInfo;
import storage.StorageDisabledState;

/** A connected storage as the setup screen lists it: the account and, when stopped, why. */
public final class Storage {
    public final StorageInfo storageInfo;
    public final StorageDisabledState disabledState;

    public Storage(StorageInfo storageInfo, StorageDisabledState disabledState) {
        this.storageInfo = storageInfo;
        this.disabledState = disabledState;
    }

    public StorageInfo getInfo() {
        return storageInfo;
    }

    public StorageDisabledState getStatus() {
        return disabledState;
    }

    public int getType() {
        return storageInfo.type;
    }

    @Override
    public boolean equals(Object o) {
        // Objects.equals lets a null disabled state match only another null state.
        return o instanceof Storage && ((Storage) o).storageInfo.equals(storageInfo)
                && java.util.Objects.equals(((Storage) o).disabledState, disabledState);
    }

    @Override
    public int hashCode() {
        // Hashing only the info keeps equal objects hashing alike, because equals requires equal
        // info.
        return storageInfo.hashCode();
    }
}
