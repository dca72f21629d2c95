/*
 * Creates a MetadataSource around the ServiceSource its provider yields, building a new
 * MetadataSource on every get() call.
 */
package app.di;

import bridge.ServiceSource;
import metadata.MetadataSource;

public final class MetadataFactory implements wu.e_2 {

   public final wu.e_2<ServiceSource> sourceProvider;

   public MetadataFactory(ContextModule module, wu.e_2<ServiceSource> sourceProvider) {
      this.sourceProvider = sourceProvider;
   }

   @Override
   public final Object get() {
      return new MetadataSource(sourceProvider.get());
   }
}
