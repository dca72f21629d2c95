/*
 * Keeps named ViewModelStore instances inside one ViewModel so they share its lifetime:
 * getOrCreateStore returns or lazily makes a store per name, and onCleared clears every store.
 */
package app.store;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ScopedStoreViewModel extends ViewModel {
  public final LinkedHashMap<String, ViewModelStore> stores = new LinkedHashMap<>();

  @Override
  public final void onCleared() {
    Collection<ViewModelStore> values = this.stores.values();
    Iterator<ViewModelStore> iterator = values.iterator();

    while (iterator.hasNext()) {
      (iterator.next()).clear();
    }

    this.stores.clear();
  }

  public final ViewModelStore getOrCreateStore(String name) {
    ViewModelStore store = this.stores.get(name);
    // A new name gets a fresh store, which later calls with that name reuse.
    if (store == null) {
      store = new ViewModelStore();
      this.stores.put(name, store);
    }

    return store;
  }
}
