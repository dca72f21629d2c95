/*
 * Carries the account email; built by DriveRemote and DriveProvider.parseAccountInfo.
 */
package app.drive;

import app.cloud.CloudAccountInfo;

public final class AccountInfo implements CloudAccountInfo {

    public final String email;

    public AccountInfo(String email) {
        this.email = email;
    }

}
