package modules;

/** AppComponent's name for app.di.ThreadSchedulerFactory: the io scheduler. */
public final class IoSchedulerFactory extends app.di.ThreadSchedulerFactory {
}
