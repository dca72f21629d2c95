/*
 * Callback that runs one of two read queries on the connection it receives, chosen by mode. Mode 0
 * reports whether any remote storage has no disable reason, the test that
 * RemoteStorageDao.observeHasEnabledStorage uses. Other modes list every ignored folder, earliest
 * addTime first. Both branches close their statement in finally and rethrow failures unchecked.
 */
package app.remotestorage.db;

import app.composition.IgnoredFolder;

import java.util.ArrayList;

public final class StorageStatusQuery implements ww.l_2 {

    // 0 checks for an enabled remote storage, any other value lists the ignored folders
    public final int mode;

    public StorageStatusQuery(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object b(Object obj) {
        try {
            // The cast happens before the switch, so every mode needs a k9.b_2 argument.
            k9.b_2 connection = (k9.b_2) obj;
            switch (this.mode) {
                case 0: {
                    // exists() returns 1 or 0, and LIMIT 1 lets it stop at the first enabled row;
                    // for example, one row with a NULL reason and one with a code give 1, which
                    // becomes TRUE.
                    k9.d_2 statement = connection.g0("SELECT exists(SELECT 1 FROM remote_storages WHERE disableReason IS NULL LIMIT 1)");
                    try {
                        if (statement.f0()) {
                            Integer value = statement.isNull(0) ? null : Integer.valueOf((int) statement.getLong(0));
                            // Any nonzero value counts as true, and a NULL result stays null
                            // instead of becoming false.
                            return value != null ? Boolean.valueOf(value.intValue() != 0) : null;
                        }
                        return null;
                    } finally {
                        statement.close();
                    }
                }
                default: {
                    k9.d_2 statement = connection.g0("SELECT path, addTime FROM ignored_folders ORDER BY addTime");
                    try {
                        ArrayList<IgnoredFolder> folders = new ArrayList<>();
                        while (statement.f0()) {
                            // path may be NULL and is kept as null, while addTime is read without
                            // a check.
                            String path = statement.isNull(0) ? null : statement.N(0);
                            long addTime = statement.getLong(1);
                            // IgnoredFolder takes addTime before path, the reverse of the column
                            // order.
                            folders.add(new IgnoredFolder(addTime, path));
                        }
                        return folders;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions of the database calls without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
