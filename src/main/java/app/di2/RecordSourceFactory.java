package app.di2;

/** The planner's key source, app.sync2.ObjectKeyFactory (C: NewInstanceFactory). */
public final class RecordSourceFactory implements wu.e_2<app.sync.RecordSource<files.FileId>> {
  public RecordSourceFactory() {
  }

  @Override
  public app.sync.RecordSource<files.FileId> get() {
    return new app.sync2.ObjectKeyFactory();
  }
}
