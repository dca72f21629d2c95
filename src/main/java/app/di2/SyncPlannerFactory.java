/*
 * Builds a SyncPlanner over FileId keys and SettingValue values from three injected providers.
 * Each get() reads every provider anew and pairs the values with a newly made TaskFactory.
 * Planners from separate calls therefore never share a task factory, and they share the other
 * parts only if those providers return shared instances.
 */
package app.di2;

import app.graphics.TaskFactory;
import app.sync.RecordSource;
import filemeta.SettingValue;
import files.FileId;
import modules.FactoryModule;
import store.history.KeyRecordRules;
import store.history.SyncPlanner;
import sync.IndentingLogger;
import wu.Provider;

public final class SyncPlannerFactory implements wu.e_2<SyncPlanner<FileId, SettingValue>> {
  public final Provider<KeyRecordRules<FileId, SettingValue>> playbackProvider;

  public final Provider<RecordSource<FileId>> queueProvider;

  public final Provider<IndentingLogger> schedulerProvider;

  public SyncPlannerFactory(FactoryModule module,
      Provider<KeyRecordRules<FileId, SettingValue>> playbackProvider,
      Provider<RecordSource<FileId>> queueProvider, Provider<IndentingLogger> schedulerProvider) {
    this.playbackProvider = playbackProvider;
    this.queueProvider = queueProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SyncPlanner<FileId, SettingValue> get() {
    return newInstance(playbackProvider.get(), queueProvider.get(), schedulerProvider.get());
  }

  private static SyncPlanner<FileId, SettingValue> newInstance(KeyRecordRules<FileId, SettingValue> playbackQueue,
      RecordSource<FileId> queue, IndentingLogger scheduler) {
    // The TaskFactory is created here rather than injected, so it is the one planner dependency no
    // provider of this factory controls.
    return new SyncPlanner<>(playbackQueue, queue, new TaskFactory(), scheduler);
  }
}
