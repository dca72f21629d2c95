package app.utils;

/** Splits full file paths ('/'-separated). */
public final class FileUtils {
    private FileUtils() {}

    /** The path up to the last '/', or "" for a bare name. */
    public static String getParentDirPath(String path) {
        int cut = path.lastIndexOf('/');
        return cut < 0 ? "" : path.substring(0, cut);
    }

    /** The part after the last '/'. */
    public static String getFileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
