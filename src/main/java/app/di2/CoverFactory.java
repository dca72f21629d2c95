/*
 * Produces a new CoverLoader for each get call, backed by a TagStore pulled from the injected
 * provider at that moment.
 */
package app.di2;

import app.sync2.CoverLoader;
import modules.FactoryModule;
import tags.TagStore;
import wu.Provider;

public final class CoverFactory implements Provider<CoverLoader> {
  public final Provider<TagStore> tagProvider;

  public CoverFactory(FactoryModule module, Provider<TagStore> tagProvider) {
    this.tagProvider = tagProvider;
  }

  @Override
  public CoverLoader get() {
    return newInstance(tagProvider.get());
  }

  private static CoverLoader newInstance(TagStore tagStore) {
    return new CoverLoader(tagStore);
  }
}
