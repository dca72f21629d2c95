/*
 * Value wrapper around a StorageDisabledReason whose equality depends only on the reason.
 */
package storage;

import models.StorageDisabledReason;

/** Why sync with a storage stopped. */
public final class StorageDisabledState {
    public final StorageDisabledReason reason;

    public StorageDisabledState(StorageDisabledReason reason) {
        this.reason = reason;
    }

    public StorageDisabledReason getReason() {
        return reason;
    }

    @Override
    public boolean equals(Object o) {
        // Reasons are compared with ==, so two states are equal only when they hold the same
        // reason object.
        return o instanceof StorageDisabledState && ((StorageDisabledState) o).reason == reason;
    }

    @Override
    public int hashCode() {
        // Hashes the reason, so equal states, which share one reason object, get equal hashes.
        return reason.hashCode();
    }
}
