package modules;

/** AppComponent's name for app.di.ClockFactory: the main-thread scheduler. */
public final class UiSchedulerFactory extends app.di.ClockFactory {
}
