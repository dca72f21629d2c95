/*
 * Wires a SyncEngine keyed by FileId with SettingValue payloads. Its parts are a sync planner, a
 * history store with Long as its third type argument, a settings store, an event source and a
 * session store. Every get call fetches all five from their providers and builds a new engine.
 */
package app.di2;

import app.sync.SyncEngine;
import keys.FileId;
import library.SettingsStore;
import modules.FactoryModule;
import records.EventSource;
import records.HistoryStore;
import records.SessionStore;
import settings.SettingValue;
import store.history.SyncPlanner;
import wu.Provider;

public final class PlayerCoreFactory implements Provider<SyncEngine<FileId, SettingValue>> {
  public final Provider<SyncPlanner<FileId, SettingValue>> playbackProvider;

  public final Provider<HistoryStore<FileId, SettingValue, Long>> historyProvider;

  public final Provider<SettingsStore> settingsProvider;

  public final Provider<EventSource<FileId>> eventsProvider;

  public final Provider<SessionStore<FileId>> sessionProvider;

  public PlayerCoreFactory(FactoryModule module,
      Provider<SyncPlanner<FileId, SettingValue>> playbackProvider,
      Provider<HistoryStore<FileId, SettingValue, Long>> historyProvider,
      Provider<SettingsStore> settingsProvider, Provider<EventSource<FileId>> eventsProvider,
      Provider<SessionStore<FileId>> sessionProvider) {
    this.playbackProvider = playbackProvider;
    this.historyProvider = historyProvider;
    this.settingsProvider = settingsProvider;
    this.eventsProvider = eventsProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SyncEngine<FileId, SettingValue> get() {
    return newInstance(playbackProvider.get(), historyProvider.get(), settingsProvider.get(), eventsProvider.get(), sessionProvider.get());
  }

  /**
   * The constructor receives its values by position: the planner, the HistoryStore, the
   * SettingsStore, the EventSource and the SessionStore. This matches the order in which get
   * fetches them.
   */
  private static SyncEngine<FileId, SettingValue> newInstance(
      SyncPlanner<FileId, SettingValue> planner, HistoryStore<FileId, SettingValue, Long> writer,
      SettingsStore history, EventSource<FileId> source, SessionStore<FileId> scheduler) {
    // The diamond operator infers FileId and SettingValue from the declared return type.
    return new SyncEngine<>(planner, writer, history, source, scheduler);
  }
}
