/*
 * Keeps one SettingsAccess reference, fixed at construction.
 */
package settings;

import app.api.SettingsAccess;

public final class LibrarySettingsHolder {
    public final SettingsAccess repository;

    public LibrarySettingsHolder(SettingsAccess repository) {
        this.repository = repository;
    }
}
