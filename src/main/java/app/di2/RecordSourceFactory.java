/*
 * Supplies the file-id RecordSource as a new ObjectKeyFactory on each get(), with no dependencies.
 */
package app.di2;

import app.sync.RecordSource;
import app.sync2.ObjectKeyFactory;
import files.FileId;

public final class RecordSourceFactory implements wu.e_2<RecordSource<FileId>> {
  @Override
  public ObjectKeyFactory get() {
    return newInstance();
  }

  private static ObjectKeyFactory newInstance() {
    return new ObjectKeyFactory();
  }
}
