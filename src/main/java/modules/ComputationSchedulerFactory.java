/*
 * Returns the scheduler stored in ew.a_2.b, passed to wu.d_2.c first.
 */
package modules;

public final class ComputationSchedulerFactory implements wu.e_2 {

    @Override
    public final Object get() {
        vv.b_2 scheduler = ew.a_2.b;
        wu.d_2.c(scheduler);
        return scheduler;
    }
}
