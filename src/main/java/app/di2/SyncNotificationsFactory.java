package app.di2;

/** SyncModule: the sync notifications. */
public final class SyncNotificationsFactory implements wu.e_2<syncsources.SyncNotifications> {
  public final wu.e_2<android.content.Context> contextProvider;

  public SyncNotificationsFactory(syncdi.SyncModule module, wu.e_2<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public syncsources.SyncNotifications get() {
    return new syncsources.SyncNotifications(contextProvider.get());
  }
}
