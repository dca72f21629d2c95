/*
 * Supplies Preferences built from the application context and a SearchEngine. Each get() asks both
 * providers and constructs a new Preferences.
 */
package app.di2;

import android.content.Context;
import modules.ContextFactory;
import modules.FactoryModule;
import search.SearchEngine;
import syncsources.Preferences;
import wu.Provider;

public final class PreferencesFactory implements wu.e_2<Preferences> {
  public final ContextFactory contextProvider;

  public final Provider<SearchEngine> preferencesProvider;

  public PreferencesFactory(FactoryModule module, ContextFactory contextProvider,
      Provider<SearchEngine> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Preferences get() {
    return newInstance(contextProvider.get(), preferencesProvider.get());
  }

  private static Preferences newInstance(Context context, SearchEngine preferences) {
    // The SearchEngine arrives as the parameter named preferences and goes second, after the
    // context.
    return new Preferences(context, preferences);
  }
}
