/*
 * Implements a DrawFunction with four behaviours chosen by mode. Mode 0 takes an Integer and
 * returns NaN. Mode 1 reads every row of remote_storages, ordered by attachDate, into a list of
 * RemoteStorage. Mode 2 takes a ViewRef and returns Unit. Any other mode formats a MenuItemConfig
 * as its id, a colon and its category name.
 */
package app.gesture;

import iw.Unit;
import b1.CursorUtil;
import k9.SqlStatement;
import k9.SqliteDatabase;
import functions.DrawFunction;
import app.mapping.EnumMapper;
import app.menu.MenuItemConfig;
import app.remotestorage.status.DisableReason;
import app.remotestorage.model.RemoteStorage;
import app.remotestorage.db.RemoteStorageDao;
import app.view.ViewRef;

import java.util.ArrayList;

public final class MultiModeMapper implements DrawFunction {
    public final int mode;

    /**
     * A DAO-built instance always runs the remote_storages query, and the DAO itself is not kept.
     */
    public MultiModeMapper(RemoteStorageDao remoteStorageDao) {
        this.mode = 1;
    }

    @Override // app.functions.DrawFunction
    public final Object invoke(Object obj) {
        int i = this.mode;
        if (i == 0) {
            ((Integer) obj).getClass();
            return Float.NaN;
        }
        if (i != 1) {
            if (i != 2) {
                MenuItemConfig menuItemConfig = (MenuItemConfig) obj;
                // For example, id 7 with a category named MUSIC gives "7:MUSIC".
                return menuItemConfig.id + ":" + menuItemConfig.category.name;
            }
            ((ViewRef) obj).getClass();
            return Unit.INSTANCE;
        }
        SqlStatement prepare = ((SqliteDatabase) obj).monitor("SELECT * FROM remote_storages ORDER BY attachDate");
        try {
            // Indices are looked up once before the loop. Unlike the Composition query, no -1
            // fallback is checked here.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(prepare, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(prepare, "type");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(prepare, "storageKey");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(prepare, "credentials");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(prepare, "localRootPath");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(prepare, "remoteRootPath");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(prepare, "usedSpace");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(prepare, "totalSpace");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(prepare, "attachDate");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(prepare, "disableReason");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(prepare, "disableReasonDescription");
            ArrayList arrayList = new ArrayList();
            while (prepare.step()) {
                long j = prepare.getLong(columnIndexOrThrow);
                // The stored type is narrowed to int.
                int i2 = (int) prepare.getLong(columnIndexOrThrow2);
                String text = prepare.getText(columnIndexOrThrow3);
                String text2 = prepare.getText(columnIndexOrThrow4);
                String text3 = prepare.getText(columnIndexOrThrow5);
                String text4 = prepare.getText(columnIndexOrThrow6);
                long j2 = prepare.getLong(columnIndexOrThrow7);
                long j3 = prepare.getLong(columnIndexOrThrow8);
                long j4 = prepare.getLong(columnIndexOrThrow9);
                // SQL NULL stays null and is still handed to EnumMapper.fromStatusCode.
                Integer valueOf = prepare.isNull(columnIndexOrThrow10) ? null : Integer.valueOf((int) prepare.getLong(columnIndexOrThrow10));
                DisableReason fromStatusCode = EnumMapper.fromStatusCode(valueOf);
                // Only disableReason and its description are checked with isNull. The other text
                // columns are read directly.
                String text5 = prepare.isNull(columnIndexOrThrow11) ? null : prepare.getText(columnIndexOrThrow11);
                arrayList.add(new RemoteStorage(j, i2, text, text2, text3, text4, j2, j3, j4, fromStatusCode, text5));
            }
            return arrayList;
        } finally {
            // The statement is closed in finally, even when a column lookup or row mapping throws.
            prepare.close();
        }
    }

    public MultiModeMapper(int i) {
        this.mode = i;
    }
}
