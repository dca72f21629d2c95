// Stand-in for the Dropbox SDK's DbxException (minified bc.j); the root of the stand-in errors, a
// real com.dropbox.core.DbxException.
package bc;

public class j extends com.dropbox.core.DbxException {
    public j(String message) {
        super(message);
    }

    public j(String message, Throwable cause) {
        super(message, cause);
    }
}
