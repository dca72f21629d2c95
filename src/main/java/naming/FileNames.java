package naming;

/** Playlist names from file names. */
public final class FileNames {
    private FileNames() {
    }

    /** The name without its directory and, unless keepExtension, without its extension. */
    public static String normalize(String fileName, boolean keepExtension) {
        String name = fileName.substring(fileName.lastIndexOf('/') + 1).trim();
        int dot = name.lastIndexOf('.');
        if (!keepExtension && dot > 0) {
            name = name.substring(0, dot);
        }
        return name;
    }
}
