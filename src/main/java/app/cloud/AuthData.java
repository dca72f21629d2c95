package app.cloud;

/** A connected storage's credentials together with the account they belong to. */
public final class AuthData {
    public final StorageCredentials credentials;
    public final CloudAccountInfo account;

    public AuthData(StorageCredentials credentials, CloudAccountInfo account) {
        this.credentials = credentials;
        this.account = account;
    }
}
