/*
 * Supplies the FileMetadataSource as an app.sync2.SyncStateStore built from the Context, so
 * SyncStateStore must implement FileMetadataSource; each get() makes a new store.
 */
package app.di2;

/** SyncModule: metadata of local files. */
public final class FileMetadataSourceFactory implements wu.e_2<syncsources.FileMetadataSource> {
  public final wu.e_2<android.content.Context> contextProvider;

  public FileMetadataSourceFactory(syncdi.SyncModule module, wu.e_2<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public syncsources.FileMetadataSource get() {
    return new app.sync2.SyncStateStore(contextProvider.get());
  }
}
