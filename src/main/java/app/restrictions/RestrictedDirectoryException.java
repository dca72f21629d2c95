package app.restrictions;

import java.util.List;

/** A folder on the external storage root outside the shared media folders, where the app may not write. */
public class RestrictedDirectoryException extends RuntimeException {
    public final List<String> allowedDirectories;

    public RestrictedDirectoryException(List<String> allowedDirectories) {
        super("only these folders of the external storage may be used: " + allowedDirectories);
        this.allowedDirectories = allowedDirectories;
    }
}
