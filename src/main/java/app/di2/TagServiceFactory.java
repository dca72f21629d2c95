/*
 * Produces a new TagService over a TagStore taken from the injected provider, and creates the
 * service again on every get call.
 */
package app.di2;

import modules.FactoryModule;
import tagging.TagService;
import tags.TagStore;
import wu.Provider;

public final class TagServiceFactory implements Provider<TagService> {
  public final Provider<TagStore> tagProvider;

  public TagServiceFactory(FactoryModule module, Provider<TagStore> tagProvider) {
    this.tagProvider = tagProvider;
  }

  @Override
  public TagService get() {
    return newInstance(tagProvider.get());
  }

  private static TagService newInstance(TagStore tagStore) {
    return new TagService(tagStore);
  }
}
