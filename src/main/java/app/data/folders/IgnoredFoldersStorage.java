/*
 * Implements the ignored-folders DAO over a ConfigsDatabase. Reads and writes each go through
 * g9.b_2.c with a query or insert callback, and observation passes the ignored_folders table name
 * and a query to e_2.c. addFolder is left to the interface default.
 */
package app.data.folders;

import a9.g0_2;

import app.composition.IgnoredFolder;
import app.converters.PathsQuery;
import app.remotestorage.db.StorageLookupQuery;
import app.remotestorage.db.StorageStatusQuery;

import com.github.belnono.musicplayer.data.database.ConfigsDatabase;

import e9.e_2;

import sv.h_2;

public final class IgnoredFoldersStorage implements IgnoredFoldersDao {
   public final g0_2 database;

   public IgnoredFoldersStorage(ConfigsDatabase database) {
      this.database = database;
   }

   // Delegates to the interface's default implementation
   @Override
   public final IgnoredFolder addFolder(String path) {
      return IgnoredFoldersDao.defaultAddFolder(this, path);
   }

   @Override
   public final String[] getPaths() {
      g0_2 database = this.database;
      PathsQuery query = new PathsQuery(1);
      // The result is cast to String[], so a result of any other type fails with
      // ClassCastException.
      return (String[]) g9.b_2.c(database, true, false, query);
   }

   @Override
   public final long insert(long addTime, String path) {
      // Unboxing to long throws NullPointerException if the call returns null; delete has the same
      // risk when it unboxes its Integer.
      return (Long) g9.b_2.c(this.database, false, true, new IgnoredFolderInsert(addTime, path));
   }

   @Override
   public final int delete(String path) {
      return (Integer) g9.b_2.c(this.database, false, true, new StorageLookupQuery(1, path));
   }

   @Override
   public final h_2 observeFolders() {
      g0_2 it = this.database;
      String[] tables = new String[]{"ignored_folders"};
      StorageStatusQuery query = new StorageStatusQuery(1);
      return e_2.c(it, tables, query);
   }
}
