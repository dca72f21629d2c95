/*
 * Callback whose behaviour depends on the mode given at construction. Mode 0 counts the
 * remote_storages rows, and mode 1 builds a g3_2 from a two-element list. Any other mode returns
 * the shared constant and never reads its argument. RemoteStorageDao uses mode 0 for observeCount.
 */
package app.remotestorage.db;

import e0.l2_2;
import q0.g3_2;

import java.util.List;

public final class StorageCountQuery implements ww.l_2 {

    // Selects which callback runs: 0 storage count, 1 restore of a g3_2, else no-op
    public final int mode;

    public StorageCountQuery(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object b(Object obj) {
        try {
            switch (this.mode) {
                case 0: {
                    k9.d_2 statement = ((k9.b_2) obj).g0("SELECT count() FROM remote_storages");
                    try {
                        // count() yields one row, so null comes back only if that row is absent or
                        // its value is NULL. The count is narrowed from long to int.
                        if (statement.f0() && !statement.isNull(0)) {
                            return Integer.valueOf((int) statement.getLong(0));
                        }
                        return null;
                    } finally {
                        statement.close();
                    }
                }
                case 1: {
                    // Element 0 must be a Float and element 1 a Boolean, where true picks Vertical
                    // and false picks Horizontal; for example, [0.5f, true] gives Vertical with
                    // 0.5. A shorter list or other element types throw, and the catch rethrows the
                    // error.
                    List list = (List) obj;
                    return new g3_2(((Boolean) list.get(1)).booleanValue() ? l2_2.Vertical : l2_2.Horizontal,
                            ((Float) list.get(0)).floatValue());
                }
                default:
                    return iw.z_2.a;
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
