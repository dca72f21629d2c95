package credentials;

/** The credentials codec of each storage type (2 Dropbox, 1 Google Drive). */
public interface CredentialsRegistry {
    Codec forType(int type);

    /** Stored credentials are the JSON text the storage type's codec writes. */
    interface Codec {
        // The credentials object the storage type's client is made from.
        Object getState(String credentials);

        // The text an export keeps; the codec must be able to read it back.
        String serialize(String credentials);

        // Stored credentials from exported text.
        String decode(String exported);
    }
}
