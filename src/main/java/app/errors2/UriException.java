/*
 * Checked exception that keeps a message and its Uri in its own public fields.
 */
package app.errors2;

import android.net.Uri;

public final class UriException extends Exception {
    public final Uri uri;
    public final String message;

    public UriException(String message, Uri uri) {
        this.message = message;
        this.uri = uri;
    }
}
