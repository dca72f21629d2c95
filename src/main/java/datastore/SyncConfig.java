/*
 * Default methods that map these names onto the app.sync.SyncSettings methods, so an implementer
 * only supplies the latter.
 */
package datastore;

import java.util.List;
import model.SyncFilter;

/** The sync settings under the names CatalogRepository reads them. */
public interface SyncConfig extends app.sync.SyncSettings {
    default boolean isEnabled() {
        return isSyncEnabled();
    }

    default void setEnabled(boolean enabled) {
        setSyncEnabled(enabled);
    }

    default fv.l_2<Boolean> observeEnabled() {
        return getSyncEnabledSubject();
    }

    /**
     * The filters are the list that loadNetworkTypes returns.
     */
    default List<SyncFilter> getFilters() {
        return loadNetworkTypes();
    }

    default void setFilter(SyncFilter filter, boolean enabled) {
        setNetworkTypeEnabled(filter, enabled);
    }
}
