package modules;

/** AppComponent's name for app.di.SchedulerFactory: the computation scheduler. */
public final class ComputationSchedulerFactory extends app.di.SchedulerFactory {
}
