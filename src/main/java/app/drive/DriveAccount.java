/*
 * Drive account identified only by its email; getType reports type code 1 for every instance.
 */
package app.drive;

import app.cloud.CloudAccount;

public class DriveAccount implements CloudAccount {

    public final String email;

    public DriveAccount(String email) {
        this.email = email;
    }

    @Override
    public final int getType() {
        return 1;
    }

}
