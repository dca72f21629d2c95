/*
 * Supplies whatever ev.a_2.a() returns on each get(), untyped through the raw Provider.
 */
package modules;

import wu.Provider;

public final class UiSchedulerFactory implements Provider {
    @Override
    public final Object get() {
        return ev.a_2.a();
    }
}
