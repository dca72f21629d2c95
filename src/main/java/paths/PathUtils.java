package paths;

/** String building outlined by R8: appends a separator and a name to a path prefix. */
public final class PathUtils {
    private PathUtils() {
    }

    public static String combine(StringBuilder prefix, String separator, String name) {
        return prefix.append(separator).append(name).toString();
    }
}
