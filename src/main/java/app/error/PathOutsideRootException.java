/*
 * Unchecked error for a path that is not under a storage root; the message names both paths, and
 * the root is also kept as a field.
 */
package app.error;

public final class PathOutsideRootException extends RuntimeException {

    public final String rootPath;

    public PathOutsideRootException(String path, String rootPath) {
        super("file parent path '" + path + "' is not under remote storage root '" + rootPath + "'");
        this.rootPath = rootPath;
    }
}
