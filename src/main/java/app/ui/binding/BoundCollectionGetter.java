/*
 * Supplier that, on every get call, asks its ValueProvider for the collection matching the stored
 * MenuSection and wraps the answer in a new OptionalValue.
 */
package app.ui.binding;

import app.menu.MenuSection;

import app.rx.ObservableUtils;

import common.OptionalValue;

public final class BoundCollectionGetter implements ObservableUtils.Supplier {
   public final ValueProvider source;
   public final MenuSection mapper;

   public BoundCollectionGetter(ValueProvider source, MenuSection mapper) {
      this.source = source;
      this.mapper = mapper;
   }

   @Override
   public final Object get() {
      return new OptionalValue<>(this.source.getCollection(this.mapper));
   }
}
