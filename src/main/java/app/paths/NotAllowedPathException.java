package app.paths;

/** A file path the app may not write to (outside the shared media directories). */
public class NotAllowedPathException extends RuntimeException {
    public NotAllowedPathException(String path) {
        super("path is not allowed: " + path);
    }
}
