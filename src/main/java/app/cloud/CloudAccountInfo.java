package app.cloud;

/** The account a storage reports for its credentials (its name or email), shown to the user. */
public interface CloudAccountInfo {
}
