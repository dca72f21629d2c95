/*
 * Ignores the value it receives and passes a SyncActivity.SettingsUpdated for its fixed
 * StorageInfo to the owner's events, so each incoming value produces exactly one such update.
 */
package app.sync;

import app.storage.StorageInfo;
import app.sync.state.SyncActivity;

public final class EventEmitter<T extends model.CatalogItem> implements jv.g_2 {

  public final syncengine.SyncCalculator<Object, T, Object> owner;
  public final StorageInfo settings;

  public EventEmitter(syncengine.SyncCalculator<Object, T, Object> owner, StorageInfo settings) {
    this.owner = owner;
    this.settings = settings;
  }

  @Override
  public final void accept(Object o) {
    owner.events.f(new SyncActivity.SettingsUpdated(settings));
  }
}
