package dropbox;

import app.storage.StorageCredentials;

/** A Dropbox account: its user id and the serialized OAuth credential. */
public final class DropboxCredentials extends StorageCredentials {
    public final String uid;
    public final String credential;

    public DropboxCredentials(String uid, String credential) {
        this.uid = uid;
        this.credential = credential;
    }

    @Override
    public int getType() {
        return 2;
    }
}
