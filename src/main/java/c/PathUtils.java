// The project's R8 outline (tool-renamed c.PathUtils.buildString): appends a value and a suffix to
// the builder and returns its text.
package c;

public final class PathUtils {
    private PathUtils() {
    }

    public static String buildString(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
