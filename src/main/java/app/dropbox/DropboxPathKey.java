/*
 * Holds the uid and credential strings that DropboxRepository keeps as its config.
 */
package app.dropbox;

import app.cloud.StorageCredentials;

public class DropboxPathKey implements StorageCredentials {
    public final String uid;
    public final String credential;

    public DropboxPathKey(String uid, String credential) {
        this.uid = uid;
        this.credential = credential;
    }

    /**
     * Every instance reports type code 2.
     */
    @Override
    public final int getType() {
        return 2;
    }
}
