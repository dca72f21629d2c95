/*
 * Builds a new GroupSettingsHolder on every get() from four provider-supplied parts:
 * SettingsAccess, a DatabaseApi, a CoverArtLoader and a SyncEngine<FileId, ?, Long>.
 * CoverArtFactory builds its CoverArtLoader from the same SyncEngine type. Whether both receive
 * one engine instance depends on how their providers are wired.
 */
package app.di;

import app.api.DatabaseApi;
import app.api.SettingsAccess;
import app.coverart.CoverArtLoader;
import app.files.FileId;
import app.settings.GroupSettingsHolder;
import app.sync.SyncEngine;

public final class GroupSettingsHolderFactory implements wu.e_2 {

    public final wu.e_2<SettingsAccess> settingsProvider;

    public final wu.e_2<DatabaseApi> databaseProvider;

    public final wu.e_2<CoverArtLoader> coverArtProvider;

    public final wu.e_2<SyncEngine<FileId, ?, Long>> eventSourceProvider;

    public GroupSettingsHolderFactory(ServiceComponentModule module, wu.e_2<SettingsAccess> settingsProvider,
            wu.e_2<DatabaseApi> databaseProvider, wu.e_2<CoverArtLoader> coverArtProvider,
            wu.e_2<SyncEngine<FileId, ?, Long>> eventSourceProvider) {
        this.settingsProvider = settingsProvider;
        this.databaseProvider = databaseProvider;
        this.coverArtProvider = coverArtProvider;
        this.eventSourceProvider = eventSourceProvider;
    }

    @Override
    public final Object get() {
        SettingsAccess settingsAccess = settingsProvider.get();
        DatabaseApi db = databaseProvider.get();
        CoverArtLoader api = coverArtProvider.get();
        // The engine is held raw, so its FileId and Long type arguments are not rechecked on the
        // way into GroupSettingsHolder.
        SyncEngine eventSource = eventSourceProvider.get();
        return new GroupSettingsHolder(settingsAccess, db, api, eventSource);
    }
}
