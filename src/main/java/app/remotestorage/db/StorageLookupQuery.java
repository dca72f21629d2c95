/*
 * Callback with three behaviours chosen by mode, each reading its input from argument. Mode 0
 * lists the id and credentials of every remote storage with the given storageKey. Mode 1 deletes
 * the ignored_folders rows whose path equals the argument and returns the result of g9.k_2.b.
 * Other modes record the argument under the name paddingValues on a v2_2. The argument's type must
 * match the mode, or the cast throws ClassCastException.
 */
package app.remotestorage.db;

import i0.d1_2;

import java.util.ArrayList;

import v2.v2_2;

public final class StorageLookupQuery implements ww.l_2 {

    // Selects which callback runs: 0 storage lookup, 1 ignored folder removal, else inspector info
    public final int mode;
    /**
     * Its type depends on mode: a String for modes 0 and 1, and a d1_2 otherwise.
     */
    public final Object argument;

    public StorageLookupQuery(int mode, Object argument) {
        this.mode = mode;
        this.argument = argument;
    }

    @Override
    public final Object b(Object obj) {
        try {
            switch (this.mode) {
                case 0: {
                    String storageKey = (String) this.argument;
                    k9.b_2 connection = (k9.b_2) obj;
                    String sql = "SELECT id, credentials FROM remote_storages WHERE storageKey = ?";
                    k9.d_2 statement = connection.g0(sql);
                    try {
                        statement.M(storageKey, 1);
                        // A list is returned even when nothing matches, so an unknown key gives an
                        // empty list.
                        ArrayList<StorageCredentials> arrayList = new ArrayList<>();
                        while (statement.f0()) {
                            long id = statement.getLong(0);
                            String credentials = statement.N(1);
                            arrayList.add(new StorageCredentials(id, credentials));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                case 1: {
                    String path = (String) this.argument;
                    k9.b_2 connection = (k9.b_2) obj;
                    k9.d_2 statement = connection.g0("DELETE FROM ignored_folders WHERE path = ?");
                    try {
                        // A null path takes its own branch instead of being passed to M.
                        if (path == null) {
                            statement.e(1);
                        } else {
                            statement.M(path, 1);
                        }
                        statement.f0();
                        // The statement is still open while g9.k_2.b runs, because finally closes
                        // it only after the return value is computed.
                        return g9.k_2.b(connection);
                    } finally {
                        statement.close();
                    }
                }
                default: {
                    d1_2 paddingValues = (d1_2) this.argument;
                    // In this mode obj is the inspector, not a connection, so no SQL runs.
                    v2_2 inspector = (v2_2) obj;
                    inspector.a.a("paddingValues", paddingValues);
                    return iw.z_2.a;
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
