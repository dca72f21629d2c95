/*
 * Turns a list of SyncItem into TRUE at the first enabled item and stops there; an empty list, or
 * one with none enabled, gives FALSE.
 */
package app.sync;

import java.util.List;

/** Whether any of the connected storages (SyncItem) is enabled. */
public final class ConnectorListMapper implements jv.j<List<SyncItem>, Boolean> {
    public static final ConnectorListMapper instance = new ConnectorListMapper();

    @Override
    public Boolean apply(List<SyncItem> items) {
        for (SyncItem item : items) {
            if (item.isEnabled()) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
