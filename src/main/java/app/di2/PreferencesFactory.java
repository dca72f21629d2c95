package app.di2;

/** SyncModule: the sync preferences (C: ContextStorageFactory). */
public final class PreferencesFactory implements wu.e_2<syncsources.Preferences> {
  public final wu.e_2<android.content.Context> contextProvider;

  public final wu.e_2<search.SearchEngine> searchEngineProvider;

  public PreferencesFactory(syncdi.SyncModule module, wu.e_2<android.content.Context> contextProvider, wu.e_2<search.SearchEngine> searchEngineProvider) {
    this.contextProvider = contextProvider;
    this.searchEngineProvider = searchEngineProvider;
  }

  @Override
  public syncsources.Preferences get() {
    return new syncsources.Preferences(contextProvider.get(), searchEngineProvider.get());
  }
}
