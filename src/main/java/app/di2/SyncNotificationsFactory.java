package app.di2;

import android.content.Context;
import syncsources.SyncNotifications;
import modules.ContextFactory;
import modules.FactoryModule;
import wu.Provider;

/**
 * Wraps the Context from the holder. Each get() returns a new SyncNotifications, so this factory
 * never hands out the same instance twice.
 */
public final class SyncNotificationsFactory implements Provider<SyncNotifications> {
  public final ContextFactory contextProvider;

  public SyncNotificationsFactory(FactoryModule module, ContextFactory contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SyncNotifications get() {
    return newInstance(contextProvider.get());
  }

  private static SyncNotifications newInstance(Context context) {
    return new SyncNotifications(context);
  }
}
