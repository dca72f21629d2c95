/*
 * Builds the Room database FileSyncDatabase, stored under the name fsync_db, using the application
 * context and an RxJava Scheduler to run its work. Each get call builds a new database object.
 */
package app.di2;

import android.content.Context;
import androidx.room.Room;
import appmodule.AppModule;
import com.github.belnono.musicplayer.data.sync.database.FileSyncDatabase;
import io.reactivex.rxjava3.core.Scheduler;
import modules.ContextFactory;
import wu.Provider;

public final class FileSyncDatabaseFactory implements Provider<FileSyncDatabase> {
  public final ContextFactory contextProvider;

  public final Provider<? extends Scheduler> executorProvider;

  public FileSyncDatabaseFactory(AppModule appModule, ContextFactory contextProvider,
      Provider<? extends Scheduler> executorProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public FileSyncDatabase get() {
    return newInstance(contextProvider.get(), executorProvider.get());
  }

  private static FileSyncDatabase newInstance(Context context, Scheduler executor) {
    // Room takes Executors, so scheduleDirect is passed as a method reference. Each query and
    // transaction Runnable is scheduled on the given Scheduler, and the returned Disposable is
    // dropped.
    return Room.databaseBuilder(context, FileSyncDatabase.class, "fsync_db").setQueryExecutor(executor::scheduleDirect).setTransactionExecutor(executor::scheduleDirect).build();
  }
}
