package modules;

/** AppComponent's name for app.di.ExecutorFactory: the player's single-thread scheduler. */
public final class PlayerSchedulerFactory extends app.di.ExecutorFactory {
}
