/*
 * Predicate singleton whose test accepts only UnexpectedStateException instances;
 * DropboxRemote.getRevision pairs its completable with it.
 */
package app.dropbox;

import app.error.UnexpectedStateException;

import jv.k_2;

public final class CancelFilter<T> implements k_2 {
   public static final CancelFilter INSTANCE;

   @Override
   public final boolean test(Object it) {
      return it instanceof UnexpectedStateException;
   }

   static {
      INSTANCE = new CancelFilter<>();
   }
}
