/*
 * Immutable holder for an account's name, returned by AccountCallable.
 */
package app.dropbox;

import app.cloud.CloudAccountInfo;

public final class AccountName implements CloudAccountInfo {
    public final String name;

    public AccountName(String name) {
        this.name = name;
    }
}
