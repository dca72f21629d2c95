/*
 * Callback whose behaviour depends on which constructor built it. Built with a RemoteStorageDao,
 * it is mode 0 and sets disableReason and disableReasonDescription on every remote_storages row,
 * using the code for LOCAL_SPACE_IS_FULL. Built with no argument, it is mode 1, ignores any
 * database and returns a new a3_2 made from its argument cast to String.
 */
package app.remotestorage.db;

import app.mapping.EnumMapper;
import app.remotestorage.status.DisableReason;
import app.converters.a3_2;

public final class DisableReasonUpdater implements ww.l_2 {

    // 0 disables every remote storage, any other value wraps the argument in a3_2
    public final int mode;

    /**
     * The no-argument form sets mode 1, so b always takes the default branch.
     */
    public DisableReasonUpdater() {
        this.mode = 1;
    }

    @Override
    public final Object b(Object obj) {
        try {
            switch (this.mode) {
                case 0: {
                    DisableReason reason = DisableReason.LOCAL_SPACE_IS_FULL;
                    // No WHERE clause: every remote storage gets the same reason
                    k9.d_2 statement = ((k9.b_2) obj).g0("\n        UPDATE remote_storages \n        SET disableReason = ?, disableReasonDescription = ? \n    ");
                    try {
                        Integer statusCode = EnumMapper.encodeStopReason(reason);
                        // A null code from the mapper takes its own branch, so intValue is never
                        // called on a missing value.
                        if (statusCode == null) {
                            statement.e(1);
                        } else {
                            statement.c(statusCode.intValue(), 1);
                        }
                        statement.e(2);
                        statement.f0();
                    } finally {
                        statement.close();
                    }
                    return iw.z_2.a;
                }
                default:
                    // A null argument passes through as null, while a non-String argument fails
                    // the cast with ClassCastException, which the catch rethrows.
                    return new a3_2(obj != null ? (String) obj : null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The dao is not stored; it only selects mode 0, the branch that markAllLocalSpaceFull relies
     * on.
     */
    public DisableReasonUpdater(RemoteStorageDao dao) {
        this.mode = 0;
    }

    // Rethrows checked exceptions of the database calls without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
