package gdrive;

import app.storage.StorageCredentials;

/** A Google Drive account, known by its e-mail address. */
public final class GDriveCredentials extends StorageCredentials {
    public final String email;

    public GDriveCredentials(String email) {
        this.email = email;
    }

    @Override
    public int getType() {
        return 1;
    }
}
