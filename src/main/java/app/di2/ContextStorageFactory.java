/*
 * Creates a SyncPreferencesStore from an Android Context and the app's AppPreferences. It asks
 * both sources again and constructs a new store on every get call.
 */
package app.di2;

import android.content.Context;
import app.di.ContextHolderFactory;
import app.sync2.SyncPreferencesStore;
import modules.FactoryModule;
import preferences.AppPreferences;
import wu.Provider;

public final class ContextStorageFactory implements Provider<SyncPreferencesStore> {
  public final ContextHolderFactory contextProvider;

  public final Provider<AppPreferences> preferencesProvider;

  public ContextStorageFactory(FactoryModule module, ContextHolderFactory contextProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SyncPreferencesStore get() {
    // The context is fetched before the preferences, and both are handed to the constructor in
    // that order.
    return newInstance(contextProvider.get(), preferencesProvider.get());
  }

  private static SyncPreferencesStore newInstance(Context context, AppPreferences preferences) {
    return new SyncPreferencesStore(context, preferences);
  }
}
