/*
 * Callback that inserts one path and addTime row into ignored_folders through the receiver, which
 * it casts to b_2.
 */
package app.data.folders;

import g9.k_2;

import k9.b_2;
import k9.d_2;

import ww.l_2;

public final class IgnoredFolderInsert implements l_2 {
   public final String path;
   public final long addTime;

   public IgnoredFolderInsert(long addTime, String path) {
      this.path = path;
      this.addTime = addTime;
   }

   @Override
   public final Object b(Object receiver) {
      long addTime = this.addTime;
      b_2 connection = (b_2)receiver;
      // With INSERT OR IGNORE, SQLite skips a row that breaks a uniqueness constraint instead of
      // failing.
      d_2 statement = connection.g0("\n        INSERT OR IGNORE INTO ignored_folders (path, addTime) \n        VALUES (?, ?)\n    ");

      // The finally block closes the statement even when binding or execution throws.
      try {
         String path = this.path;
         // A null path is bound through a separate call instead of M.
         if (path == null) {
            statement.e(1);
         } else {
            statement.M(path, 1);
         }

         statement.c(addTime, 2);
         statement.f0();
      } finally {
         statement.close();
      }

      return k_2.a(connection);
   }
}
