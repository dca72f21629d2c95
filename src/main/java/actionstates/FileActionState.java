package actionstates;

import app.cache.CacheMode;

/** Why sync waits for the user on a file: the sync's own blocked-task reasons (app.cache.CacheMode). */
public final class FileActionState {
    public static final CacheMode PERMISSION_REQUIRED = CacheMode.PERMISSION_REQUIRED;
    public static final CacheMode NOT_ALLOWED_FILE_PATH = CacheMode.NOT_ALLOWED_FILE_PATH;
    /** A local file the sync must delete, waiting for the user's consent. */
    public static final String DELETE_PERMISSION_REQUIRED = "DELETE_PERMISSION_REQUIRED";

    private FileActionState() {
    }
}
