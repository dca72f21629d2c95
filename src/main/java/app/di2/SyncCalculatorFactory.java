/*
 * Supplies the SyncCalculator for FileId keys, SettingValue values and Long as its third type
 * argument. It gathers five inputs: a SyncPlanner, a StorageSync, a DownloadController, a
 * LocalRecordsSource and a CatalogScanRepository. Each get() calls every provider once and passes
 * the results positionally to a new SyncCalculator. SyncExecutorFactory takes a calculator of this
 * exact type as its first dependency.
 */
package app.di2;

import app.sync2.CatalogScanRepository;
import filemeta.SettingValue;
import files.FileId;
import modules.FactoryModule;
import store.history.SyncPlanner;
import syncengine.SyncCalculator;
import syncrepo.DownloadController;
import syncsources.LocalRecordsSource;
import syncsources.StorageSync;
import wu.Provider;

/**
 * Builds the SyncEngine from a planner, a Long-keyed history store, settings, an event source and
 * a session store.
 */
public final class SyncCalculatorFactory implements wu.e_2<SyncCalculator<FileId, SettingValue, Long>> {
  /**
   * Supplies the SyncPlanner, which becomes the first constructor argument.
   */
  public final Provider<SyncPlanner<FileId, SettingValue>> playbackProvider;

  /**
   * Supplies the StorageSync, which is passed second.
   */
  public final Provider<StorageSync<FileId, SettingValue, Long>> historyProvider;

  /**
   * Supplies the DownloadController, which is passed third.
   */
  public final Provider<DownloadController> settingsProvider;

  /**
   * Supplies the LocalRecordsSource over FileId, which is passed fourth.
   */
  public final Provider<LocalRecordsSource<FileId>> eventsProvider;

  /**
   * Supplies the CatalogScanRepository, which is passed last.
   */
  public final Provider<CatalogScanRepository> sessionProvider;

  public SyncCalculatorFactory(FactoryModule module,
      Provider<SyncPlanner<FileId, SettingValue>> playbackProvider,
      Provider<StorageSync<FileId, SettingValue, Long>> historyProvider,
      Provider<DownloadController> settingsProvider, Provider<LocalRecordsSource<FileId>> eventsProvider,
      Provider<CatalogScanRepository> sessionProvider) {
    this.playbackProvider = playbackProvider;
    this.historyProvider = historyProvider;
    this.settingsProvider = settingsProvider;
    this.eventsProvider = eventsProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SyncCalculator<FileId, SettingValue, Long> get() {
    return newInstance(playbackProvider.get(), historyProvider.get(), settingsProvider.get(), eventsProvider.get(), sessionProvider.get());
  }

  /**
   * Only position matters here. The SettingsStore goes third and the SessionStore fifth, whatever
   * the parameter names say, matching the SyncEngine constructor.
   */
  private static SyncCalculator<FileId, SettingValue, Long> newInstance(
      SyncPlanner<FileId, SettingValue> planner, StorageSync<FileId, SettingValue, Long> writer,
      DownloadController history, LocalRecordsSource<FileId> source, CatalogScanRepository scheduler) {
    return new SyncCalculator<>(planner, writer, history, source, scheduler);
  }
}
