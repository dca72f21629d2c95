package modules;

import app.di.UseCaseModule;

/** Module of the storage side: files, tags, playlists and the media scanner. */
public final class StorageModule implements UseCaseModule {
    public final StoragePermissions permissions = new StoragePermissions();
}
