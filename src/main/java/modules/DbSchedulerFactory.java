package modules;

/** AppComponent's name for app.di.SingleThreadExecutorFactory: the database's single-thread scheduler. */
public final class DbSchedulerFactory extends app.di.SingleThreadExecutorFactory {
}
