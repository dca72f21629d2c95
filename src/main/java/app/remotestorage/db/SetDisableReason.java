/*
 * Runs one UPDATE that stores the encoded disable reason for a single storage id and sets its
 * description to NULL. The statement is closed in finally.
 */
package app.remotestorage.db;

import app.mapping.EnumMapper;
import app.remotestorage.status.DisableReason;

/** Sets the disable reason of one storage and clears its description. */
public final class SetDisableReason implements ww.l_2 {
    public final RemoteStorageDao dao;
    public final DisableReason reason;
    public final long id;

    public SetDisableReason(RemoteStorageDao dao, DisableReason reason, long id) {
        this.dao = dao;
        this.reason = reason;
        this.id = id;
    }

    @Override
    public Object b(Object connection) {
        k9.d_2 statement = ((k9.b_2) connection).g0(
                "UPDATE remote_storages SET disableReason = ?, disableReasonDescription = NULL WHERE id = ?");
        try {
            // The enum is stored as its EnumMapper code rather than by name; StorageRows.read
            // turns it back with fromStatusCode.
            statement.c(EnumMapper.encodeStopReason(reason), 1);
            statement.c(id, 2);
            statement.f0();
            return iw.z_2.a;
        } finally {
            statement.close();
        }
    }
}
