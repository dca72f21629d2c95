/*
 * Keeps one SettingsAccess reference, fixed at construction.
 */
package settings;

import app.api.SettingsAccess;

public final class ExtensionSettingsHolder {
    public final SettingsAccess repository;

    public ExtensionSettingsHolder(SettingsAccess repository) {
        this.repository = repository;
    }
}
