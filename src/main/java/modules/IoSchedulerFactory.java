/*
 * Returns the scheduler stored in ew.a_2.c, passed to Preconditions.c first, so every call yields
 * that field's value.
 */
package modules;

import wu.Preconditions;
import wu.Provider;

public final class IoSchedulerFactory implements Provider {
    @Override
    public final Object get() {
        vv.f_2 scheduler = ew.a_2.c;
        Preconditions.c(scheduler);
        return scheduler;
    }
}
