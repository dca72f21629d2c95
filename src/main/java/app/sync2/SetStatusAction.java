/*
 * Sets the block reason of one task row when run, matching the row by id. The status is stored as
 * EnumMapper.encodeCacheMode encodes it, so the column holds that encoded value and not the enum.
 */
package app.sync2;

import app.cache.CacheMode;
import app.cache.IdKey;
import app.mapping.EnumMapper;

/** Blocks one task for a reason (null unblocks it). */
public final class SetStatusAction implements jv.a_2 {
    public final SyncDatabaseGateway gateway;
    public final IdKey rowId;
    public final CacheMode status;

    public SetStatusAction(SyncDatabaseGateway gateway, IdKey rowId, CacheMode status) {
        this.gateway = gateway;
        this.rowId = rowId;
        this.status = status;
    }

    @Override
    public void run() {
        gateway.database.taskDao.setBlockReason(EnumMapper.encodeCacheMode(status), "id = ?", rowId.getId());
    }
}
