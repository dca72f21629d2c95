/*
 * get casts the target to SyncStateStore and returns isCatalogSyncRequired. b casts the target to
 * r6.u_2 and passes it to N on the argument, so each path needs that target type.
 */
package app.sync2;

import app.rx.ObservableUtils;

public final class SyncStateSupplier implements ObservableUtils.Supplier, u6.o_2.a_2 {
    public final Object target;

    public SyncStateSupplier(Object target) {
        this.target = target;
    }

    @Override
    public Object get() {
        return ((SyncStateStore) this.target).isCatalogSyncRequired();
    }

    @Override
    public void b(Object object) {
        r6.u_2 value = (r6.u_2) this.target;
        ((r6.a0_2.b_2) object).N(value);
    }
}
