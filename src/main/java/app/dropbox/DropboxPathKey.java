package app.dropbox;

import app.cloud.StorageCredentials;

public final class DropboxPathKey implements StorageCredentials {
    public final String path;
    public final String name;

    public DropboxPathKey(String path, String name) {
        this.path = path;
        this.name = name;
    }

    @Override
    public final int getType() {
        return 2;
    }
}
